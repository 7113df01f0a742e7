/*
 * During play, positive accelerometer x sets acx to 1 and moves the ball left. Negative x sets it
 * to -1 and moves the ball right.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.cldc.sensor.Connection;

/** An accelerometer reading steers the ball during play. */
public class TiltTest {
    @Test
    public void readingWithPositiveXSteersLeftAndOtherwiseRight() {
        GameRunner.menu();
        Game g = GameRunner.play();
        // give calls the game's listener directly, so acx is set when it returns.
        Connection.give(0.4, 0.1, 9.8);
        assertEquals(1, g.acx, 0);
        int x = g.ball.x;
        GameRunner.sleep(300);
        assertTrue(g.ball.x < x);
        Connection.give(-0.4, 0.1, 9.8);
        assertEquals(-1, g.acx, 0);
        x = g.ball.x;
        GameRunner.sleep(300);
        assertTrue(g.ball.x > x);
    }
}
