/*
 * Pauses a round with soft key -6 and checks that the score and ledge 0 stay still, then resumes
 * with -6 and checks that the score grows. Last, it pauses through pauseApp and resumes with a
 * touch.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** -6 or pauseApp pauses play and freezes it; -6 or a touch resumes. */
public class PauseTest {
    @Test
    public void pauseFreezesPlayUntilResumed() {
        GameRunner.menu();
        Game g = GameRunner.play();
        g.keyPressed(-6);
        assertEquals(M.GamePause, M.GameScreen);
        // The short sleep lets a frame already running finish before the values are read.
        GameRunner.sleep(100);
        int score = g.score;
        int ledge = g.mSweet[0].y;
        GameRunner.sleep(600);
        assertEquals(score, g.score);
        assertEquals(ledge, g.mSweet[0].y);
        g.keyPressed(-6);
        assertEquals(M.GamePlay, M.GameScreen);
        GameRunner.sleep(600);
        assertTrue(g.score > score);
        GameRunner.midlet.pauseApp();
        assertEquals(M.GamePause, M.GameScreen);
        GameRunner.touch(120, 160);
        assertEquals(M.GamePlay, M.GameScreen);
    }
}
