/*
 * Records every platform request the emulator reports and checks that the bundled ad is painted. A
 * touch on the ad, a touch in the bottom-left corner and soft key -6 must each send one request
 * for the same store link, and -7 then leaves for the menu.
 */
package FenvoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.microemu.app.ui.Message;

/** The ad screen shows the bundled ad, opens the store link, and -7 skips to the menu. */
public class AdScreenTest {
    @Test
    public void adDownloadAndLeftSoftKeyOpenTheStoreAndRightSoftKeySkips() {
        List<String> requests = new Vector<String>();
        Message.addListener((level, title, text, error) -> requests.add(text));
        Game g = GameRunner.start();
        GameRunner.waitFor(M.GameStartAd, 15000);
        assertEquals(GameRunner.rgb(g.mTexAdd1, 0, 0), GameRunner.pixel(120, 160));
        GameRunner.touch(180, 220);
        GameRunner.touch(10, 310);
        g.keyPressed(-6);
        GameRunner.sleep(500);
        assertEquals(requests.toString(), 3, requests.size());
        for (String request : requests) {
            assertTrue(request, request.endsWith(" http://store.ovi.com/content/388057"));
        }
        // Opening the store link does not leave the ad screen.
        assertEquals(M.GameStartAd, M.GameScreen);
        g.keyPressed(-7);
        assertEquals(M.GameStart, M.GameScreen);
    }
}
