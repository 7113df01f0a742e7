package FenvoTra;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet once in this JVM the way MicroEmulator's headless launcher does, and drives
 * the game only through its own key and touch handlers.
 */
final class GameRunner {
    static FenvoTra_2 midlet;
    static Game game;

    private GameRunner() {
    }

    static Game start() {
        // Only the first call starts the MIDlet; later calls return the same Game.
        if (game == null) {
            // Unless a test serves the ad page itself, the ad fetch goes to a closed local port.
            if (System.getProperty("http.proxyHost") == null) {
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", "9");
            }
            // The system class loader gives tests and game the same statics, such as M.GameScreen.
            // 240x320 matches every coordinate the tests use.
            Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240", "320",
                    "FenvoTra.FenvoTra_2" });
            midlet = (FenvoTra_2) MIDletBridge.getCurrentMIDlet();
            game = midlet.g;
        }
        return game;
    }

    /** Starts the game and skips the ad screen with -7, which leads to the menu. */
    static Game menu() {
        start();
        waitFor(M.GameStartAd, 15000);
        game.keyPressed(-7);
        assertEquals(M.GameStart, M.GameScreen);
        return game;
    }

    /** From the menu, starts a round with the Play button and waits for play. */
    static Game play() {
        select(1);
        waitFor(M.GamePlay, 10000);
        return game;
    }

    /** Moves the menu highlight down to the button and fires it. */
    static void select(int button) {
        // Seven presses reach any of the six buttons, even from 0. If the button is never reached,
        // whatever is highlighted fires.
        for (int i = 0; i < 7 && game.selselect != button; i++) {
            key(Canvas.DOWN);
        }
        key(Canvas.FIRE);
    }

    static void key(int gameAction) {
        // Game actions go through getKeyCode; soft keys such as -6 and -7 are passed raw by the
        // tests.
        game.keyPressed(game.getKeyCode(gameAction));
    }

    static void touch(int x, int y) {
        // Both are sent, so a handler on either press or release runs.
        game.pointerPressed(x, y);
        game.pointerReleased(x, y);
    }

    static void waitFor(int screen, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Polls every 5 ms until the deadline, after which the assert reports the screen actually
        // shown.
        while (M.GameScreen != screen && System.currentTimeMillis() < end) {
            sleep(5);
        }
        assertEquals(screen, M.GameScreen);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Paints one frame of a still screen off screen and reads one pixel of it. */
    static int pixel(int x, int y) {
        Image frame = Image.createImage(240, 320);
        // Paints on the test thread beside the game's own painting, so only still screens give a
        // stable pixel.
        game.paint(frame.getGraphics());
        return rgb(frame, x, y);
    }

    static int rgb(Image img, int x, int y) {
        int[] p = new int[1];
        img.getRGB(p, 0, 1, x, y, 1, 1);
        // Drops alpha so colours compare as 0xRRGGBB; 0xff12ab34 gives 0x12ab34.
        return p[0] & 0xffffff;
    }
}
