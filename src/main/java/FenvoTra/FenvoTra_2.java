/*
 * Launches the game behind a start ad. Until VservManager.startMainApp is true, startApp fills a
 * config table and shows the ad, and a static flag keeps that from running twice. Once it is
 * allowed, startMainApp builds the Game canvas, shows it and runs it on its own thread. pauseApp
 * then forwards to pauseMainApp, which stops soundplay[0] and moves play into M.GamePause.
 */
package FenvoTra;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.media.MediaException;
import javax.microedition.midlet.MIDlet;

public class FenvoTra_2 extends MIDlet{
	/** Tells whether the game has already been started. */
	protected boolean started;
	Game g;
	
	
	//VSERV Variables
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isStartInstanceRunning = false;
	
	public void startMainApp()
    {
        if (!started) {	
           try {
            try {
				g = new Game(this);
			} catch (Exception e) {
				  e.printStackTrace();
			}
           // A failed Game construction is only printed, and the outer catch swallows anything
           // later. started is still set, so startup is tried once.
           Display.getDisplay(this).setCurrent(g);
           Thread myThread= new Thread(g);
		   myThread.start();  
        }catch(Exception e){}
            started = true;
        }else {
            // A repeat startApp call, such as on resume, only sets gamepausecheck to 1.
            g.gamepausecheck=1;	
        }
    }

    public void pauseMainApp()
    {
    	try {
    		g.soundplay[0].stop();
    		 if(M.GameScreen==M.GamePlay) {
				  g.checkpause = true;
				  M.GameScreen = M.GamePause;
			  }	
    		
		} catch (MediaException ex) {
			ex.printStackTrace();
		}
    }

    public void destroyApp(boolean b)
    {   
    }

    public void pauseApp()
    {
        // g is created only in startMainApp, so pausing is skipped before the ad manager allows
        // the main app.
        if(!VservManager.startMainApp) return;
        pauseMainApp();
    }

    public void constructorMainApp() 
    {
        
    }

    /**
     * Starts the game once the ad manager allows it; otherwise shows the start ad first.
     */
    protected void startApp() {
        if(VservManager.startMainApp) {
            startMainApp();
            return;
        }

        // The flag is static and is never cleared here, so repeated startApp calls before the ad
        // completes return early.
        if(isStartInstanceRunning) return;
        isStartInstanceRunning = true;

        configHashTable = new Hashtable();

        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
           	
        new VservManager(this, configHashTable).showAtStart();
    }
}
