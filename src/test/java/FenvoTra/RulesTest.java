package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules that play rests on, run one frame at a time from the menu, where no frame runs them. */
public class RulesTest {
    /**
     * Tests share this Game and M.GameScreen, so each test sets the fields it relies on.
     */
    static Game g;

    @BeforeClass
    public static void startAtTheMenu() {
        g = GameRunner.menu();
    }

    @Test
    public void circleOverlapsRectangleWithinItsBoundingSquare() {
        // Arguments are read as rectangle x, y, width, height, then circle centre and radius.
        assertTrue(g.CircRectsOverlap(0, 0, 10, 10, 5, 5, 1));
        // (14, 14) is about 5.7 from the corner (10, 10), more than the radius 5, yet it counts:
        // only the square 9..19 around the circle is tested.
        assertTrue(g.CircRectsOverlap(0, 0, 10, 10, 14, 14, 5));
        // The square 11..21 misses the rectangle's 0..10.
        assertFalse(g.CircRectsOverlap(0, 0, 10, 10, 16, 5, 5));
        assertFalse(g.CircRectsOverlap(0, 0, 10, 10, 5, 16, 5));
    }

    /** Moves every ledge far below the screen, with no gift. */
    private static void clearLedges() {
        for (int i = 0; i < g.mSweet.length; i++) {
            g.mSweet[i].setSweet(0, 1000, 20, true);
        }
    }

    /** Runs one frame with the ball on ledge 10, which carries the gift; the others are far below. */
    private static void pickUp(int gift) {
        clearLedges();
        // Half the ball image's width is taken as its radius.
        int r = g.mImg_BallJump[0].getWidth() / 2;
        g.ball.x = 100;
        g.ball.y = 150;
        g.counter = 0;
        // Puts ledge 10 under the ball so this frame's logic finds them touching.
        g.mSweet[10].setSweet(g.ball.x + r - g.mImg_strip.getWidth() / 2,
                g.ball.y + r + g.mImg_Speed[0].getHeight() / 2, gift, false);
        g.GameLogic();
        // A taken gift becomes 20, the value used for no gift.
        assertEquals(20, g.mSweet[10].gift);
    }

    @Test
    public void eachPickupTakesEffect() {
        pickUp(0);
        // Gift 0 sets the speed s to 4, and gift 1 sets it to 1.
        assertEquals(4, g.s);
        pickUp(1);
        assertEquals(1, g.s);
        for (int fruit = 2; fruit <= 5; fruit++) {
            g.score = 0;
            pickUp(fruit);
            // Gifts 2 to 5 give 50, 100, 150 and 200 points.
            assertEquals((fruit - 1) * 50, g.score);
        }
        g.life = 5;
        pickUp(6);
        assertEquals(4, g.life);
        // Losing a life with lives left resets blastCount and keeps the screen.
        assertEquals(0, g.blastCount);
        assertEquals(M.GameStart, M.GameScreen);
        g.life = 1;
        pickUp(6);
        // The last life ends the round.
        assertEquals(0, g.life);
        assertEquals(M.GameOver, M.GameScreen);
        // Puts the menu screen back, so no frame runs game logic under later tests.
        M.GameScreen = M.GameStart;
    }

    @Test
    public void ledgeLeavingTheTopComesBackDiffBelowTheLastOne() {
        clearLedges();
        g.ball.y = 150;
        g.mSweet[4].y = 300;
        // Ledge 5 sits just past the top, so this frame brings it back below ledge 4.
        g.mSweet[5].y = -g.mImg_strip.getWidth();
        g.mSweet[49].y = 500;
        g.mSweet[0].y = -g.mImg_strip.getWidth();
        g.GameLogic();
        assertEquals(g.mSweet[4].y + M.Diff, g.mSweet[5].y);
        assertFalse(g.mSweet[5].tuch);
        // Ledge 0 follows ledge 49, which moves later in the same frame.
        assertEquals(M.Diff, g.mSweet[0].y - g.mSweet[49].y, g.s);
    }

    @Test
    public void onlyAHigherScoreIsStored() {
        g.score = 100000;
        // WinnerRes stores only a score above the best one; readRecords1 returns the best.
        g.WinnerRes("100000");
        assertEquals(100000, g.readRecords1());
        g.score = 50;
        g.WinnerRes("50");
        assertEquals(100000, g.readRecords1());
    }
}
