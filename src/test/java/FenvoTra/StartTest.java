package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;

/** The start ad lets the game start; logo, splash, ad screen, then the menu after skip. */
public class StartTest {
    @Test
    public void logoThenSplashThenAdScreenThenMenuAfterSkip() {
        // Times are measured from before start. This test needs to be the first to start the game
        // in the JVM.
        long t0 = System.currentTimeMillis();
        Game g = GameRunner.start();
        assertEquals(M.GameLogo, M.GameScreen);
        GameRunner.sleep(1000);
        // By 1 s the game canvas is current, after the start ad let the game start.
        assertSame(g, Display.getDisplay(GameRunner.midlet).getCurrent());
        assertEquals(GameRunner.rgb(g.img_gameneeti, 0, 0), GameRunner.pixel(120, 160));
        // At 8 s the screen is still GameLogo but shows the splash image. The ad screen follows
        // within 4 s.
        GameRunner.sleep(t0 + 8000 - System.currentTimeMillis());
        assertEquals(M.GameLogo, M.GameScreen);
        assertEquals(GameRunner.rgb(g.mImg_splash, 0, 0), GameRunner.pixel(120, 160));
        GameRunner.waitFor(M.GameStartAd, 4000);
        // The skip button sits in the bottom-right corner.
        GameRunner.touch(240 - g.skip.getWidth() / 2, 320 - g.skip.getHeight() / 2);
        assertEquals(M.GameStart, M.GameScreen);
    }
}
