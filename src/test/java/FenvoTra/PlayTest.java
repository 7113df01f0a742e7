package FenvoTra;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Play scrolls the menu away, then the ball plays, scores and steers until the round ends. */
public class PlayTest {
    @Test
    public void roundScoresSteersAndEnds() {
        Game g = GameRunner.menu();
        // This point is the Play button.
        GameRunner.touch(120, 100);
        List<Integer> seen = new ArrayList<Integer>();
        long end = System.currentTimeMillis() + 10000;
        while (M.GameScreen != M.GamePlay && System.currentTimeMillis() < end) {
            // Records each screen once when it changes, polling every 2 ms.
            if (seen.isEmpty() || seen.get(seen.size() - 1) != M.GameScreen) {
                seen.add(M.GameScreen);
            }
            GameRunner.sleep(2);
        }
        // GameGoingtoStart lasts a single frame.
        List<Integer> toPlay = Arrays.asList(M.GameGoingtoStart, M.GameGoingtoUp, M.GameReady);
        // The single-frame GameGoingtoStart may be missed between polls, so both sequences pass.
        assertTrue(seen.toString(), seen.equals(toPlay) || seen.equals(toPlay.subList(1, 3)));
        GameRunner.waitFor(M.GamePlay, 100);
        int score = g.score;
        GameRunner.sleep(600);
        assertTrue(g.score > score);
        // One press keeps the ball moving left over the next 300 ms.
        GameRunner.key(Canvas.LEFT);
        int x = g.ball.x;
        GameRunner.sleep(300);
        assertTrue(g.ball.x < x);
        // The right half of the 128x160 touch area steers right.
        GameRunner.touch(100, 80);
        x = g.ball.x;
        GameRunner.sleep(300);
        assertTrue(g.ball.x > x);
        // The round is expected to end with no further input.
        GameRunner.waitFor(M.GameOver, 60000);
    }
}
