/*
 * Starts the shared game against an ad server that answers 404 and checks that the bundled ad
 * stays. It then refetches a page holding one quoted link and checks how split cuts text.
 */
package FenvoTra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

/** A failed ad fetch leaves the bundled ad; the page is cut into links by split. */
public class AdFallbackTest {
    @BeforeClass
    public static void startWithAFailingAdServer() throws Exception {
        // Set before start so that the fetch made at start-up already fails. This takes effect
        // only if this class is the first in the JVM to start the game.
        AdServer.status = 404;
        AdServer.start();
        GameRunner.start();
        GameRunner.waitFor(M.GameStartAd, 15000);
    }

    @Test
    public void answerOtherThan200OrFewerThanTwoLinksLeavesTheBundledAd() {
        Game g = GameRunner.game;
        assertNull(g.mTexAdd2);
        assertEquals(GameRunner.rgb(g.mTexAdd1, 0, 0), GameRunner.pixel(120, 160));
        AdServer.status = 200;
        // Only two quotes give just one link, the image path: it fills outgoing but no downloaded
        // ad.
        AdServer.page = "<img src='" + AdServer.AD_PATH + "'>";
        g.ADNetworkLoad();
        assertNull(g.mTexAdd2);
        assertEquals(AdServer.AD_PATH, g.outgoing);
    }

    @Test
    public void splitKeepsTheTextAfterEachQuote() {
        Game g = GameRunner.game;
        // Pieces are the text after each quote, and text before the first quote is dropped. A
        // string with no quote gives an empty array.
        assertArrayEquals(new String[] { "b", "c" }, g.split("a'b'c", "'"));
        assertArrayEquals(new String[] { "x", "" }, g.split("'x'", "'"));
        assertArrayEquals(new String[0], g.split("no quote", "'"));
    }
}
