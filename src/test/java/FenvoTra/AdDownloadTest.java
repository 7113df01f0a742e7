package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.microemu.app.ui.Message;

/** The ad page fetched at start gives the ad screen its downloaded ad. */
public class AdDownloadTest {
    @Test
    public void downloadedAdIsDrawnAndDoesNotOpenTheStore() throws Exception {
        // Must run before GameRunner.start, which keeps proxy settings already set. The game
        // starts once per JVM, so this holds only if no earlier test started it.
        AdServer.start();
        List<String> requests = new Vector<String>();
        // Records the text of every message, so any opened link shows up here.
        Message.addListener((level, title, text, error) -> requests.add(text));
        Game g = GameRunner.start();
        GameRunner.waitFor(M.GameStartAd, 15000);
        assertNotNull(g.mTexAdd2);
        assertEquals(120, g.mTexAdd2.getWidth());
        assertEquals(90, g.mTexAdd2.getHeight());
        assertEquals(AdServer.AD_PATH, g.incoming);
        // Drawn centred over the black screen, in place of the larger bundled ad.
        assertEquals(AdServer.AD_RGB, GameRunner.pixel(120, 160));
        assertEquals(0, GameRunner.pixel(30, 70));
        // Both of these open the store link when the bundled ad is shown. The downloaded ad must
        // make them do nothing.
        GameRunner.touch(10, 310);
        g.keyPressed(-6);
        GameRunner.sleep(500);
        // The failure message lists every request seen.
        assertTrue(requests.toString(), requests.isEmpty());
    }
}
