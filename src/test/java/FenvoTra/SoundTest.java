/*
 * Checks that the first music player is started during play with sound on, and is stopped once -7
 * leads back to the menu. After button 5 switches sound off, it stays unstarted in play.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.media.Player;

import org.junit.Test;

/** With sound on the music plays during play only; Sound off keeps it still. */
public class SoundTest {
    @Test
    public void musicPlaysInPlayOnlyWhileSoundIsOn() {
        Game g = GameRunner.menu();
        GameRunner.play();
        GameRunner.sleep(200);
        assertEquals(Player.STARTED, g.soundplay[0].getState());
        g.keyPressed(-7);
        GameRunner.waitFor(M.GameStart, 5000);
        GameRunner.sleep(200);
        assertNotEquals(Player.STARTED, g.soundplay[0].getState());
        // Button 5 toggles sound, and here it turns it off.
        GameRunner.select(5);
        GameRunner.play();
        GameRunner.sleep(200);
        assertNotEquals(Player.STARTED, g.soundplay[0].getState());
    }
}
