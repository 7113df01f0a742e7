/*
 * Opens About and Help from the menu by touch, and checks each page by comparing a painted pixel
 * with the first pixel of its image. About is left with fire and Help with key code -7.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** About and Help show their pages; fire or -7 returns to the menu. */
public class AboutHelpTest {
    @Test
    public void aboutAndHelpShowTheirPagesAndReturn() {
        Game g = GameRunner.menu();
        // On the 240x320 menu, (80, 130) lands on the About button and (120, 160) on Help.
        GameRunner.touch(80, 130);
        assertEquals(M.GameAboutus, M.GameScreen);
        assertEquals(GameRunner.rgb(g.mImg_abt, 0, 0), GameRunner.pixel(10, 10));
        GameRunner.key(Canvas.FIRE);
        assertEquals(M.GameStart, M.GameScreen);
        GameRunner.touch(120, 160);
        assertEquals(M.GameHelp, M.GameScreen);
        assertEquals(GameRunner.rgb(g.mImg_hp, 0, 0), GameRunner.pixel(10, 10));
        g.keyPressed(-7);
        assertEquals(M.GameStart, M.GameScreen);
    }
}
