package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The high-score screen shows the best score stored in db2; Back returns. */
public class HighScoreTest {
    @Test
    public void showsTheStoredBestAndBackReturns() throws Exception {
        Game g = GameRunner.menu();
        // db2 then holds 4321 as its last record.
        RecordStore.openRecordStore(Game.WIN_REC_STORE, true).addRecord("4321".getBytes(), 0, 4);
        GameRunner.select(3);
        assertEquals(M.GameHighScore, M.GameScreen);
        // Four digit cells of the font strip, centred at half the screen's height.
        int digit = GameRunner.rgb(g.mImg_Fontstrip, 0, 0);
        // The strip holds ten digit cells side by side.
        int cell = g.mImg_Fontstrip.getWidth() / 10;
        // With 10-pixel cells, x = 115 - 20 = 95, and the four digits cover 95 to 134.
        int x = (240 - cell) / 2 - 2 * cell;
        assertEquals(digit, GameRunner.pixel(x, 161));
        assertEquals(digit, GameRunner.pixel(x + 4 * cell - 1, 161));
        // The pixels just outside either end differ, so exactly four digits are drawn.
        assertNotEquals(digit, GameRunner.pixel(x - 1, 161));
        assertNotEquals(digit, GameRunner.pixel(x + 4 * cell, 161));
        // The middle of the Back button at the bottom edge.
        GameRunner.touch(120, 320 - g.mImg_Back[0].getHeight() / 2);
        assertEquals(M.GameStart, M.GameScreen);
    }
}
