/*
 * Fires menu button 6 and checks the exit ad screen by its bottom-right pixel. It then touches the
 * skip image and checks that this MIDlet is no longer current.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit shows the exit ad screen, whose Exit button ends the MIDlet. */
public class ExitTest {
    @Test
    public void exitAdScreensExitButtonEndsTheMidlet() {
        Game g = GameRunner.menu();
        GameRunner.select(6);
        assertEquals(M.GameEndAd, M.GameScreen);
        assertEquals(GameRunner.rgb(g.exitad, 0, 0), GameRunner.pixel(235, 315));
        assertSame(GameRunner.midlet, MIDletBridge.getCurrentMIDlet());
        // Centre of the skip image, which sits in the bottom-right corner of the 240x320 screen.
        GameRunner.touch(240 - g.skip.getWidth() / 2, 320 - g.skip.getHeight() / 2);
        assertNotSame(GameRunner.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
