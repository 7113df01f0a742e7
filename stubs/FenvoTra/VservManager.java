/*
 * Stand-in for the ad SDK that the game is built against. It shows no ad: the start ad lets the
 * game start at once, and the end ad ends the MIDlet as an exit does.
 */
package FenvoTra;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    /** Set once the start ad is done; FenvoTra_2.startApp then starts the game directly. */
    static boolean startMainApp;
    private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((FenvoTra_2) midlet).startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
