/*
 * Walks the menu highlight with the arrow keys and checks that it wraps between 1 and 6 both ways.
 * It then fires buttons 2 to 6 in turn and comes back to the menu with -7 after each screen and
 * after a round of play.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The menu highlight wraps over buttons 1 to 6, and fire opens each one. */
public class MenuTest {
    @Test
    public void highlightWrapsAndFireOpensEachButton() {
        Game g = GameRunner.menu();
        assertEquals(1, g.selselect);
        // A touch off the buttons clears the highlight; up from there wraps to the last button.
        GameRunner.touch(10, 10);
        assertEquals(0, g.selselect);
        GameRunner.key(Canvas.UP);
        assertEquals(6, g.selselect);
        GameRunner.key(Canvas.DOWN);
        assertEquals(1, g.selselect);
        GameRunner.key(Canvas.UP);
        assertEquals(6, g.selselect);
        GameRunner.key(Canvas.DOWN);
        assertEquals(1, g.selselect);
        GameRunner.key(Canvas.LEFT);
        assertEquals(6, g.selselect);
        GameRunner.key(Canvas.RIGHT);
        assertEquals(1, g.selselect);
        GameRunner.key(Canvas.RIGHT);
        assertEquals(2, g.selselect);
        // Each pair holds a button and the screen it opens.
        int[][] opens = { { 2, M.GameAboutus }, { 3, M.GameHighScore }, { 4, M.GameHelp } };
        for (int[] open : opens) {
            GameRunner.select(open[0]);
            assertEquals(open[1], M.GameScreen);
            g.keyPressed(-7);
            assertEquals(M.GameStart, M.GameScreen);
        }
        // Button 5 opens no screen, and here it sets soundSel to 1.
        GameRunner.select(5);
        assertEquals(1, g.soundSel);
        GameRunner.play();
        // Leaving play with -7 returns to the menu over several frames, so the test waits for it.
        g.keyPressed(-7);
        GameRunner.waitFor(M.GameStart, 5000);
        GameRunner.select(6);
        assertEquals(M.GameEndAd, M.GameScreen);
    }
}
