package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Game over stores a new best score in db2, and fire scrolls back to the menu. */
public class GameOverTest {
    @Test
    public void gameOverStoresTheBestScoreAndRetryReturnsToTheMenu() throws Exception {
        GameRunner.menu();
        Game g = GameRunner.play();
        GameRunner.sleep(1000);
        // Steered off the ledges, the ball falls out of the screen.
        GameRunner.key(Canvas.RIGHT);
        GameRunner.waitFor(M.GameOver, 60000);
        // Gives the game time to store the score after the screen switches.
        GameRunner.sleep(200);
        assertTrue(g.score > 0);
        RecordStore db = RecordStore.openRecordStore(Game.WIN_REC_STORE, false);
        // The last record holds the score as decimal text.
        assertEquals(String.valueOf(g.score), new String(db.getRecord(db.getNumRecords())));
        GameRunner.key(Canvas.FIRE);
        // Fire scrolls back through GameRetry2Start to the menu.
        assertEquals(M.GameRetry2Start, M.GameScreen);
        GameRunner.waitFor(M.GameStart, 5000);
    }
}
