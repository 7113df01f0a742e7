/*
 * Runs a portrait arcade game on a full-screen canvas: a background thread calls repaint every 60
 * ms, and paint dispatches on M.GameScreen, so both drawing and the per-frame game step happen
 * inside painting. Start-up goes from a timed logo and splash to an ad screen, then to a menu
 * whose buttons slide away before play and slide back after a loss. During play fifty ledges
 * carrying gifts scroll upward while the cat falls under gravity, bounces on ledges and is steered
 * by the sign of acx, which touch, keys and the accelerometer all set. The best score is kept as
 * one decimal-text record in a record store, and an ad image is fetched over HTTP on a separate
 * thread, with a bundled image used when that fails.
 */
package FenvoTra;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

public class Game extends Canvas implements Runnable, DataListener{

    /**
     * The MIDlet passed to the constructor; adlink uses it for platformRequest and the end-screen
     * ad code hands it over as vservMidlet.
     */
    MIDlet mid;
    /**
     * Set by openRecStore and stays null if opening fails; every later read, write or close on it
     * then throws inside a try and the error is swallowed.
     */
    private RecordStore rs = null;
    /**
     * deleteRecStore deletes the store by this name and openRecStore recreates it, so the name
     * must stay the same in both.
     */
    static final String WIN_REC_STORE = "db2";
    public int mContext = 0;
    public Random mRand = new Random();
    int soundsel = 0;
    /**
     * 1 draws the highlighted retry image on the game-over screen; a key or touch release sets it
     * back to 0.
     */
    int retrysel =0;
    /**
     * 1 draws the highlighted back image on the high-score, about and help screens; touch presses
     * set it to 1 only while the finger is on the back button.
     */
    int backselselect =0;
    /**
     * Pause flag: true makes the play HUD draw the paused panel; a touch release in play then
     * moves the screen to GamePause, and leaving the pause screen clears it.
     */
    boolean checkpause = false;
    int gamepausecheck = 0;
   
    /**
     * Steering direction read by GameLogic each frame: positive moves the ball left, negative
     * moves it right, 0 leaves it still; only its sign matters there.
     */
    float acx;
    SensorInfo[] asensorinfo;
    SensorInfo sensorinfo ;
    /**
     * Accelerometer connection opened in the constructor; dataReceived is registered on it as the
     * listener.
     */
    private static SensorConnection mconnection;
    /**
     * sx, sy and sz hold the latest raw sample from dataReceived; only sx is used, to pick the
     * sign of acx.
     */
    public double sx ;
    public double sy ;
    public double sz ;
    
    String s1;
    /**
     * Frame counter: GameLogic and the ready phase increment it, it paces scoring, speed timing
     * and the blast animation, and gameReset and the end of the slide-up set it back to 0.
     */
    int counter;
    /**
     * Tilt tally that GameLogic moves by one every second frame in the direction of acx; when it
     * would go below 0 it wraps to 2000.
     */
    int counter1;
    /**
     * Set to half the screen height by gameInit and gameReset.
     */
    int jumpY;
    /**Screen Width of Mobile*/
    int mMaxX;
    /**Screen Height of Mobile*/
    int mMaxY;
    int mTime = 20;
    
    /***********************************************
     *                 User Defined
     **********************************************/
    final int totalSweet = 50;
    /**
     * Number of bird sprites held in mCloud and scrolled behind the ledges.
     */
    final int totalcloud= 5;
    /**
     * Number of ledges in mSweet; gameReset also uses it as the starting speedCounter, which is at
     * the threshold of 50 where speed returns to normal.
     */
    final int mSnowNo = 50;
    /**End of Hill X, Y*/
    int hillx, hilly;
    /***********************************************
     *                  Menu Variable
     **********************************************/
    int soundSel, scoreSel, moreSel, ExitSel, BackSel, playSel, signbordSel;
    /**Play/Pause image index*/
    int playpause;
    /**Screen Play Button X*/
    int playX;
    /**Sound button X*/
    int soundX;
    /**Score Button X*/
    int scoreX;
    /**Help Button X*/
    int helpX;
    /**About Us Button X*/
    int aboutusX;
    /**Exit button X*/
    int ExitX;
    
    /**Move Y of playing screen Button, given where screen will swip*/
    int BallbalY;
    
    /**
     * Set by gameReset to one cat-frame width from the left edge.
     */
    int signX;
    /**
     * Set by gameReset two bird widths in from the right edge.
     */
    int birdX;

    /**Move Y of Menu Screen Button, given where screen will swip*/
    int iconY;
    /**Screen Play Button Y*/
    int playY;
    /**
     * Slides with the menu: GameGoingtoupScreen lowers it by M.decMy each frame and Retry2Start
     * raises it again.
     */
    int signY;
    /**Branch left 1 Y*/
    int branch1Y;
    /**Branch left 2 Y*/
    int branch2Y;
    /**
     * Moves with the menu slide in both directions, like signY.
     */
    int birdY;

    /***************************************************************
     *                  Game Play Variable
     ****************************************************************/
    /**User Score*/
    /**Saving Score temp*/
    /**Game Speed */
    int score,score1,s = 2;
    /**Counts every 5 frames since the last pickup; at 50 the speed is back to normal*/
    int speedCounter = 50;
    /**Path of Mountain*/
    int path[];
    /*Branches X,Y*/
    int  mbranchs[];
    /**Used in Blast a ball*/
    int blastx,blasty;
    /**Count Ball Blast*/
    int blastCount;
    /**
     * Lives left in this round: gameReset sets it to M.Life, each bomb pickup removes one down to
     * 0, and reaching 0 ends the round.
     */
    int life;
    /**
     * Highlighted menu button, 1 play, 2 about, 3 score, 4 help, 5 sound, 6 exit; 0 means none is
     * highlighted, as after a touch release.
     */
    int selselect;
    /**
     * sound is 0 when music is on and 1 when off; musicPlay reads it and the sound button toggles
     * it together with soundSel.
     */
    private int sound_on_off, sound;
    /*************************************************************
     *                  Sound Variable
     *************************************************************/
    public   Player  []soundplay;
    /*Font Image*/

    Image mImg_Fontstrip,mImg_bgsky,img_gameneeti;
    /**
     * Four frames drawn for the cat only while the screen is GameReady, chosen by ball.pos modulo
     * 4.
     */
    Image mImg_Ballfade[];
    /**Animation of cat cluster*/
    Image mImg_BallJump[] ;

    /**
     * Pop-up panels for the high-score and game-over screens and the small score label drawn in
     * the HUD.
     */
    Image mImg_highScore,mImg_gameOver,mImg_DScore;
    /**
     * Centered panel drawn over the play field while checkpause is true.
     */
    Image mImg_gamepause;
    /**Strip bg Image*/
    Image mImg_strip,mImg_bg_strip;
    /***************************************************************
     *                  Screen Menu Variable
     ***************************************************************/
    /*_______________main_Screen*/

    Image [] mImg_start;
    /**
     * Single-image arrays keep the menu icons indexed like the two-state sound, back and retry
     * arrays.
     */
    Image [] mImg_score;
    Image [] mImg_help;
    Image  mImg_hp;
    Image [] mImg_aboutus;
    Image  mImg_abt;
    Image [] mImg_Exit;
    /**
     * Index 0 shows sound on and index 1 sound off, picked by soundSel.
     */
    Image [] mImg_sound;
    Image [] mImg_Back;
    Image [] mImg_playpause;
    /**
     * Index 0 is the plain retry button and index 1 the highlighted one drawn when retrysel is 1.
     */
    Image [] mImg_Retry;
    Image [] mImg_cloud;
    /**
     * Indexed by a ledge's gift code: 0 and 1 change speed, 2 to 5 are fruits, 6 is the bomb; code
     * 20 marks an empty ledge and gamepaint draws no icon for it because it only draws codes below
     * 7.
     */
    Image [] mImg_Speed;
    /**
     * Pop-up images indexed by gift code 0 to 5; a bomb gives a message slot the code 6, which the
     * draw loop skips, so a bomb shows no pop-up.
     */
    Image [] mImg_msg;
    Image [] mImg_blast;
    /**
     * Index 0 is an empty life slot and index 1 a live one; the HUD draws the empty slots first
     * and then covers some with live ones.
     */
    Image [] mImg_life;
    Image mImg_splash;
    /**
     * Menu backdrop plus the plain and hover button frames behind each menu icon.
     */
    Image mImg_menu_bg, mImg_btn, mImg_btnhover;
    /**Flower image*/
    Image[] mImg_front_flower;
    /**Main Ccharacter Varible*/
    Ninja ball;
    /**Menu Message Variable */
    Ninja msg[];
    /**
     * The fifty ledges, kept in vertical order: each recycled ledge is placed one gap below the
     * ledge before it in the array, and ledge 0 follows the last one, so the array works as a
     * ring.
     */
    Sweet mSweet[] ; 
    /**
     * Birds that drift upward at a third of the ledge speed and respawn below the previous bird
     * once they leave the top.
     */
    Sweet mCloud[] ;
    /**
     * Reset in the constructor; Logo reads its elapsedSeconds to time the logo and splash.
     */
    TimerPuzzle time = new TimerPuzzle();
    /**
     * Seconds since start-up as read in the current Logo frame.
     */
    int splashSeconds;
    
    /**Touch Screen X,Y*/
    int TX=128;
    /**
     * TX and TY bound the touch-steering area: a release at x below TX/2 sets acx to 1 and from
     * TX/2 up to TX sets it to -1; with TX 128 the split is at x 64, and releases outside that
     * area leave acx unchanged.
     */
    int TY=160;
    /**Mirrored cat frames*/
    Image  catMirrorImg[];
    /**Cat Position In Clustor*/
    int catPos;
    /**Bird Position in Mobile*/
    int birdPos; 
    /**
     * Selects the plain frames when true and the mirrored frames when false.
     */
    boolean isLeft = true;
    /**
     * Set true when catDir shows a change since the previous stored x, false when x did not
     * change.
     */
    boolean noMovement = false;
    /**
     * Fixed hill width and height used for layout and for the path scan in getY, independent of
     * any image size.
     */
    int mImg_hillW = 120;
    int mImg_hillH = 155;
    /**
     * Top limit of the play field: a ball above it ends the round, and the HUD is drawn at this y.
     */
    int mImg_toppinsH = 0;
    
    /**
     * Used with the bird width to place birdY in gameReset.
     */
    int mImg_ballbalanceH = 124;
    /**
     * Height used to place the sign above the hill in gameReset.
     */
    int mImg_signbordH = 57;
    
    /**
     * The flying bird is drawn at twice this x and rises one pixel per frame from the bottom, with
     * fly_in_Y counting the pixels risen.
     */
    int fly_in_X = 160;
    int fly_in_Y;
    /**
     * Holds the cat's current and previous x so gamepaint can tell which way it moved and face the
     * frames accordingly.
     */
    SavedValue catDir = new SavedValue();
  
    /**
     * Six hex digits from the current time, sent with the ad request.
     */
    String  newCallbackId;
    /**
     * Zone id placed into the ad request query.
     */
    String ZONEID = "YOUR_ZONE_ID";
    /**
     * Second matching link found in the ad page; its image is downloaded into mTexAdd2.
     */
    String incoming;
    /**
     * First matching link found in the ad page.
     */
    String outgoing;
    /**
     * Downloaded ad image; stays null until the background fetch succeeds, and GameAD and adlink
     * both test it.
     */
    Image mTexAdd2;

    /**
     * Full ad request address built in ADNetworkLoad.
     */
    String URL;
    
 /**
  * Runs on the thread the constructor starts, so it can block on the network without stopping the
  * logo; it requests the ad page, takes quoted segments out of it, keeps the links with a fixed
  * prefix and downloads the second one as the ad image.
  */
 public void ADNetworkLoad()
{
    
    // Base-16 text of the current milliseconds is about eleven digits long, so the last six digits
    // are kept; a shorter value is used as it is.
    newCallbackId=Long.toString(System.currentTimeMillis(),16);		
    if (newCallbackId.length()>6)
    {
        newCallbackId=newCallbackId.substring(newCallbackId.length()-6);
    }

    // The zone id and callback id are added as query parameters n and zoneid.
    URL="http://ads.example/openx-server/www/delivery/afr.php?zoneid=" + ZONEID + "&n=" + newCallbackId;

    try 
    {
        // Throws on a non-200 status or a network error, which jumps to the empty catch and leaves
        // mTexAdd2 null.
        String html1=getDataFromUrl(URL);
        // Splitting on the apostrophe yields the text after each apostrophe up to the next one, so
        // attribute values written in single quotes come out as separate entries.
        String result1[]= split(html1,"'");
        // cnt counts matching links: the first match becomes outgoing, the second becomes
        // incoming, and any later matches are ignored.
        int cnt=0;
        for(int i=0;i<result1.length;i++)
        {
		
            // Only entries that begin with the fixed delivery prefix count as links.
            if(result1[i].startsWith("http://www.ads.example/openx-server/www/"))
            {
               if(cnt==0)
                {
                    outgoing =result1[i];	
                }
                if (cnt==1)
                {
                    
                     incoming =result1[i];
                }
                cnt++;
            } 
        }
        
            // If fewer than two links matched, incoming keeps its earlier value. Any failure here
            // is swallowed, so mTexAdd2 stays null and GameAD falls back to the bundled mTexAdd1.
            mTexAdd2=loadImage(incoming);		
			
    } 
    catch (Exception e) 
    {
    }
}

/**
 * Returns one entry per delimiter, each holding the text after that delimiter up to the next one;
 * text before the first delimiter is dropped. Example: "a'b'c" split on "'" gives two delimiters
 * and the result ["b", "c"]; a string without the delimiter gives an empty array.
 */
public String[] split(String str,String splitBy)
    {
        // First pass only counts delimiters so the result array can be sized exactly.
        int delimiters = 0;
        String mainstring=str;
        int index;
        while((index=mainstring.indexOf(splitBy))!=-1)
        {
            // Cutting after each match moves the search forward so no delimiter is counted twice.
            mainstring = mainstring.substring(index+splitBy.length());
            delimiters++;
        }
        String[] StringList = new String[delimiters];
        int iList=0;
        int tindex,sindex; // token baginning, string baginning
        mainstring=str;
                
        // Second pass: each loop takes the token that follows the delimiter at tindex.
        while((tindex=mainstring.indexOf(splitBy))!=-1)
        {
            // If another delimiter follows, the token ends there and the rest is kept starting at
            // that delimiter so the next loop finds it at index 0.
            if((sindex=mainstring.indexOf(splitBy,tindex+1))!=-1)
            {
                StringList[iList++]=mainstring.substring(tindex+splitBy.length(), sindex);
                mainstring = mainstring.substring(sindex);
            }
            else
            {
                // No further delimiter: the token is everything after this one, and the remaining
                // text no longer holds a delimiter, so the loop ends.
                StringList[iList++]=mainstring.substring(tindex+splitBy.length());
                mainstring = mainstring.substring(tindex+1);
            }

        }
        return StringList;
    }

/**
 * Opens an HTTP connection, reads the whole body into memory in 1 KB chunks and decodes it as an
 * image; an IOException goes to the caller, and the finally block closes the connection and stream
 * even when reading or decoding fails.
 */
public Image loadImage(String url) throws IOException
{
    HttpConnection hpc =null;
    DataInputStream dis = null;
    try
    {
    hpc = (HttpConnection)Connector.open(url);
    dis = new DataInputStream(hpc.openInputStream());
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buf = new byte[1024];
    int n;
    // read returns the number of bytes read, or -1 once the body has ended.
    while ((n = dis.read(buf)) != -1)
    {
        bos.write(buf, 0, n);
    }
    byte[] data = bos.toByteArray();
    // createImage throws IllegalArgumentException when the bytes are not a decodable image;
    // ADNetworkLoad catches any Exception, so mTexAdd2 then stays null.
    return Image.createImage(data, 0, data.length);
    }finally
    {
    if(hpc != null)
    hpc.close();
    if( dis!= null)
    dis.close();
    }
}

//Pass the url and get the string response.
public String getDataFromUrl(String url) throws IOException {
    // Each byte read becomes one char, so the text is built byte by byte without a character
    // decoder.
    StringBuffer b = new StringBuffer();
    InputStream is = null;	
    HttpConnection c = null;
    long len = 0;
    int ch = 0;
    try
    {
    c = (HttpConnection) Connector.open(url);

    is = c.openInputStream();
    // getLength returns -1 when the server gives no length, which selects the read-until-end path
    // below.
    len = c.getLength();
    // The status is checked after the stream is opened; a non-200 reply throws and the finally
    // block still closes both.
    int rc = c.getResponseCode();
    if (rc != HttpConnection.HTTP_OK)
        {
            throw new IOException("HTTP response code: " + rc);
        }
    if(len!=-1)
    {
        // With a known length exactly len reads are made; a read that hits the end early returns
        // -1 and appends nothing.
        for(int i=0;i<len;i++)
            if((ch=is.read())!=-1)
                b.append((char) ch);
    }
    else
    {
        // Without a length the loop reads until the stream ends.
        while ((ch = is.read()) != -1)
        {
            len=is.available();
            b.append((char) ch);
        }
    }
    }finally
    {
    // The stream and the connection are closed even when the status is not 200 or a read throws.
    if(is != null)
    is.close();
    if(c != null)
    c.close();
    }

    return b.toString();
}

/**
 * Adlink holds the value platformRequest returned, which is true when the platform needs the
 * MIDlet to exit before it can open the page.
 */
public   boolean morelink,Adlink;



/**
 * Opens the store page only while no downloaded ad is present; with mTexAdd2 set it does nothing,
 * and any exception from the request is ignored.
 */
public void adlink()
{
    
    try { 

        if(mTexAdd2==null)
        { 
                Adlink = mid.platformRequest("http://store.ovi.com/content/388057");
        }
         }
         catch (Exception e) { }

        
    }



/**
 * Loads an image from the root of the application resources by name; on any failure it prints the
 * trace and returns null.
 */
Image   add(String ID)
{
    try
    {return Image.createImage("/"+ID);}
    catch (Exception  e) {e.printStackTrace();return null;}
}
    /**
     * Bundled ad screen images: download button, skip button, fallback ad and exit button.
     */
    Image download,skip,mTexAdd1,exitad;


    /**
     * Called at the end of the constructor; besides loading the ad images it sets the screen to
     * GameLogo, so the first paint shows the logo.
     */
    public void LoadADImg()
    {
        M.GameScreen = M.GameLogo;
        download=add("download.png");
        skip=add("skipAD.png");
        mTexAdd1=add("add0.jpg");
        exitad=add("ExitAD.png");
    }
    /**
     * Cleared by a touch press on the menu and set by gameInit; the exit button acts on release
     * only while it is false, so exiting by touch needs a press on the menu first.
     */
    boolean exitch;
    /**
     * Draws the ad screen: black fill, the downloaded ad if present or else the bundled one,
     * centered, the download button at bottom left, and at bottom right the skip image on the
     * start ad or the exit image on the end ad.
     */
    public void GameAD(Graphics  g)
    {
             g.setColor(0, 0, 0);
             g.fillRect(0, 0, mMaxX, mMaxY);   
           if(mTexAdd2!=null)
        {
                drawImgInt( g,mTexAdd2, mMaxX/2, mMaxY/2);
        }
            else
        {
            drawImgInt( g,mTexAdd1, mMaxX/2, mMaxY/2);
        }
        DrawImg(g,download, 0, mMaxY-download.getHeight());
        if (M.GameScreen == M.GameStartAd)
        {
            DrawImg(g,skip,   mMaxX-skip.getWidth(),   mMaxY-skip.getHeight()); 
        }
        if (M.GameScreen == M.GameEndAd)
        {
         // The exit image is placed using the skip image's size, so it covers the same corner that
         // pointerReleased tests for both ad screens.
         DrawImg(g,exitad,   mMaxX-skip.getWidth(),   mMaxY-skip.getHeight());    
        }
    }

    /**
     * Draws with the image's center at x, y.
     */
    void drawImgInt(Graphics gl,Image img, int x, int y)
    {
        gl.drawImage(img,  x, y, Graphics.HCENTER| Graphics.VCENTER);
    }


        /**
         * Anchor 0 is treated as top-left, so x, y is the image's top-left corner.
         */
        void DrawImg(Graphics gl,Image img, int x, int y)
    {
        gl.drawImage(img,  x, y, 0);
    }




 /**
  * Elapsed seconds from the timer reset in the constructor pick the frame: 0 to 6 seconds show the
  * first logo, 7 to 9 the splash, and from 10 the screen moves to the start ad. Example: at 8
  * seconds the splash is drawn.
  */
 public void Logo(Graphics g)
    {
    splashSeconds = time.elapsedSeconds();
        if (splashSeconds < 7)
        {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(img_gameneeti,  getWidth()/2,getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
        }
        else if (splashSeconds < 10)
        {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(mImg_splash,  getWidth()/2,getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);

        }else
        {
         // Nothing is drawn in this frame; the next repaint reaches GameAD through paint.
         M.GameScreen = M.GameStartAd;   
        }
        
    }
 
    /**
     * Runs when the canvas leaves the screen: the music is stopped, and an active round is
     * switched to the pause screen with checkpause set, so the paused panel shows on return.
     */
    protected void hideNotify()
    {
        try
        {
           // stop can throw MediaException, which is printed and also skips the pause switch
           // below.
           soundplay[0].stop();
           if (M.GameScreen == M.GamePlay)
           {
               checkpause=true;
               M.GameScreen = M.GamePause;
           }
        }
        catch (MediaException ex) {
            ex.printStackTrace();
        }
        
    }


    
        /**
         * Dispatches on M.GameScreen: all menu and play states share gamepaint, the logo has its
         * own painter and both ad states use GameAD; any other value draws nothing.
         */
        protected void paint(Graphics g)
        {         
        switch(M.GameScreen)
        {
        case M.GameStart: case M.GamePlay: case M.GameOver: case M.GameHighScore:
        case M.GameRetry2Start: case M.GameGoingtoStart: case M.GameGoingtoUp: case M.GameReady:
        case M.GameAboutus: case M.GameHelp: case M.GamePause:
            gamepaint(g);
        break;
        case M.GameLogo:
            Logo(g);
        break;
        case M.GameStartAd:
        case M.GameEndAd:
            GameAD(g);
         break;
         default:
        }
    }    

    /**
     * Sets up in a fixed order: full-screen mode before init so the sizes init reads are the
     * full-screen ones, the record store, the splash timer, images and sound, the initial menu
     * highlights, and the ad images, which also select the logo screen.
     */
    public Game(MIDlet m)
    {
        setFullScreenMode(true);	
        mid = m;	
        openRecStore();
        time.resetTime();        
        init();
        selselect =1;
        // The back and retry buttons start highlighted, as does play through selselect.
        backselselect =1;	
        retrysel =1;
        LoadADImg();
        // The ad page is fetched beside the logo, so a slow network does not hold it up.
        new Thread() { public void run() { ADNetworkLoad(); } }.start();
        // A phone without an accelerometer finds none and keeps the key and touch steering.
        try {
            // The first acceleration sensor found is opened and this canvas is registered as its
            // listener with a buffer of one sample per callback; any failure, such as an empty
            // result where asensorinfo[0] throws, is swallowed.
            asensorinfo = SensorManager.findSensors("acceleration", null);
            sensorinfo = asensorinfo[0];
            mconnection = (SensorConnection) Connector.open(sensorinfo.getUrl());
            mconnection.setDataListener(this, 1);
        } catch (Exception e) {
        }
   }

    /**
     * Reads records 1 up to the record count and parses each as decimal text; score1 ends as the
     * value of the last record read. On an empty store, a closed store or unparsable text, score1
     * keeps its earlier value, which starts at 0.
     */
    public int readRecords1()
    {
        try
        {

                // Starts with a five-byte buffer and grows it to the size of any larger record.
                byte[] recData = new byte[5];

                for (int i = 1; i <= rs.getNumRecords(); i++)
                {

                        if (rs.getRecordSize(i) > recData.length)
                                recData = new byte[rs.getRecordSize(i)];
                        int len = rs.getRecord(i, recData, 0);
                       // The record holds the score as ASCII digits, e.g. the bytes "120" parse to
                       // 120.
                       int highscore = Integer.parseInt(new String(recData, 0, len));
                       score1 = highscore;

                }
        } catch (Exception e)
        {
        }
        return score1;
    }
    
     /**
     * Read Record Store & Write Record Store
     *
     */

    public  void WinnerRes(String str) {
           // Called every frame of the game-over screen; only the first call with a new best
           // writes it. Example: stored 120, score 130, so the store is cleared and "130" written;
           // the next frame reads 130, which is not less than the score, so nothing more is
           // written.
           if (score > readRecords1())
        {
         // Deleting before writing keeps a single record, so the new best gets record id 1, which
         // readRecords1 reaches first.
         deleteRecStore();
                writeRecord(str);
        }
        
    }

    
    
   /**
    * Opens the store, creating it when it does not exist; on failure rs keeps its previous value.
    */
   public void openRecStore()
    {
        try
        {
            rs = RecordStore.openRecordStore(WIN_REC_STORE, true );
        }
        catch (Exception error)
        {

        }
    }
    
    public void deleteRecStore()
    {
        // listRecordStores returns null when this suite owns no store, in which case nothing is
        // deleted or reopened.
        if (RecordStore.listRecordStores() != null)
        {
            try
            {
                // A store that is still open cannot be deleted; openRecStore opens it afresh.
                rs.closeRecordStore();
                RecordStore.deleteRecordStore( WIN_REC_STORE );
            }
            catch (Exception error)
            {

            }
            // Reopening right away leaves rs usable for the writeRecord that follows.
            openRecStore();
        }
            
    }
    
    /**
     * Appends the text as bytes in the platform's default encoding; for the digit strings written
     * here that is one byte per digit.
     */
    public void writeRecord(String str)
        {
                byte[] rec = str.getBytes();

                try
                {
                        rs.addRecord(rec, 0, rec.length);
                }
                catch (Exception error) {}

        }
   /**
    * Used to Loading image, pics and other Initialization Process
     *
     */
    void init()
    {
        // Screen size is read once here; all later layout and clamping use these two values.
        mMaxX = getWidth();
        mMaxY = getHeight();      
        // Any failing load jumps to the catch, so every image after the failing one stays null.
        try
        {
            //Main Bg Image
            img_gameneeti = Image.createImage("/gameneeti.jpg");
            mImg_Fontstrip = Image.createImage("/fontstrip.png");
            mImg_DScore = Image.createImage("/dscore.png");
            mImg_bgsky = Image.createImage("/bg.jpg");
            mImg_menu_bg = Image.createImage("/menu_bg.jpg");
            mImg_strip = Image.createImage("/step.png");
            mImg_splash = Image.createImage("/splash.jpg");
            /*Cat Animation */
            mImg_BallJump = new Image[6];
            // Six cat frames, picked by ball.pos or catPos modulo 6.
            mImg_BallJump[0] = Image.createImage("/ball1.png");
            mImg_BallJump[1] = Image.createImage("/ball2.png");
            mImg_BallJump[2] = Image.createImage("/ball3.png");
            mImg_BallJump[3] = Image.createImage("/ball4.png");
            mImg_BallJump[4] = Image.createImage("/ball5.png");
            mImg_BallJump[5] = Image.createImage("/ball6.png");

	    //mirrored frames for moving right
	    catMirrorImg = new Image[6];
	    // Horizontally mirrored copies with the same sizes, drawn when the cat faces right.
	    catMirrorImg[0] = Image.createImage(mImg_BallJump[0], 0,0,mImg_BallJump[0].getWidth(), mImg_BallJump[0].getHeight(), Sprite.TRANS_MIRROR);
	    catMirrorImg[1] = Image.createImage(mImg_BallJump[1], 0,0,mImg_BallJump[1].getWidth(), mImg_BallJump[1].getHeight(), Sprite.TRANS_MIRROR);
	    catMirrorImg[2] = Image.createImage(mImg_BallJump[2], 0,0,mImg_BallJump[2].getWidth(), mImg_BallJump[2].getHeight(), Sprite.TRANS_MIRROR);
	    catMirrorImg[3] = Image.createImage(mImg_BallJump[3], 0,0,mImg_BallJump[3].getWidth(), mImg_BallJump[3].getHeight(), Sprite.TRANS_MIRROR);
	    catMirrorImg[4] = Image.createImage(mImg_BallJump[4], 0,0,mImg_BallJump[4].getWidth(), mImg_BallJump[4].getHeight(), Sprite.TRANS_MIRROR);
	    catMirrorImg[5] = Image.createImage(mImg_BallJump[5], 0,0,mImg_BallJump[5].getWidth(), mImg_BallJump[5].getHeight(), Sprite.TRANS_MIRROR);
            
            /*Cat Jumping*/
            mImg_Ballfade = new Image[4];
            // Fade frames used during the ready phase.
            mImg_Ballfade[0] = Image.createImage("/fade1.png");
            mImg_Ballfade[1] = Image.createImage("/fade2.png");
            mImg_Ballfade[2] =  Image.createImage("/fade3.png");
            mImg_Ballfade[3] =  Image.createImage("/fade4.png");

            //Main Screen
            mImg_start = new Image[1];
            mImg_start[0] = Image.createImage("/play.png");
            mImg_score = new Image[1];
            mImg_score[0] = Image.createImage("/dscore.png");
            mImg_help = new Image[1];
            mImg_help[0] = Image.createImage("/helpbt.png");
            mImg_hp = Image.createImage("/help.png");
            mImg_aboutus = new Image[1];
            mImg_aboutus[0] = Image.createImage("/aboutbt.png");
            mImg_abt = Image.createImage("/abouttext.png");
            mImg_Exit = new Image[1];
            mImg_Exit[0] = Image.createImage("/exit.png");
            mImg_sound = new Image[2];
            mImg_sound[0] = Image.createImage("/soundon.png");
            mImg_sound[1] = Image.createImage("/soundoff.png"); 
                       
            mImg_Back = new Image[2];            /*back to menu*/
            mImg_Back[0] = Image.createImage("/back.png");
            mImg_Back[1] = Image.createImage("/backselect.png");
            
            mImg_Retry = new Image[2];
            mImg_Retry[0] = Image.createImage("/retry.png");
            mImg_Retry[1] = Image.createImage("/retryselect.png");
            
            mImg_btn = Image.createImage("/btn.png");
            mImg_btnhover = Image.createImage("/btnhover.png");

            mImg_front_flower = new Image[1];
            mImg_front_flower[0] = Image.createImage("/front_flower.png");

            // Two bird frames repeated so birdPos modulo 4 alternates between them.
            mImg_cloud = new Image[4];
            mImg_cloud[0] = Image.createImage("/bird1.png");
            mImg_cloud[1] = Image.createImage("/bird2.png");
            mImg_cloud[2] = Image.createImage("/bird1.png");
            mImg_cloud[3] = Image.createImage("/bird2.png");	
		
	    // Icon order must match the gift codes set in gameReset and GameLogic.
	    mImg_Speed = new Image[7];
            mImg_Speed[0] = Image.createImage("/watch.png");
            mImg_Speed[1] = Image.createImage("/speed.png");
            mImg_Speed[2] = Image.createImage("/fruit1.png");
            mImg_Speed[3] = Image.createImage("/fruit2.png");
            mImg_Speed[4] = Image.createImage("/fruit3.png");
            mImg_Speed[5] = Image.createImage("/fruit4.png");
            mImg_Speed[6] = Image.createImage("/bomb.png");
            
            // Pop-up order matches gift codes 0 to 5; codes 2 to 5 are the fruits worth 50, 100,
            // 150 and 200 points.
            mImg_msg = new Image[6];
            mImg_msg[0] = Image.createImage("/speedup.png");
            mImg_msg[1] = Image.createImage("/speeddown.png");
            mImg_msg[2] = Image.createImage("/pt50.png");
            mImg_msg[3] = Image.createImage("/pt100.png");
            mImg_msg[4] = Image.createImage("/pt150.png");
            mImg_msg[5] = Image.createImage("/pt200.png");
            
            mImg_highScore = Image.createImage("/highscorepopup.png");
            mImg_gameOver = Image.createImage("/gameoverpopup.png");
	    mImg_gamepause=Image.createImage("/gamepaused.png");
            mImg_blast = new Image[1];
            mImg_blast[0] = Image.createImage("/blast1.png");
            
            mImg_life = new Image[2];
            mImg_life[0] = Image.createImage("/balldead.png");
            mImg_life[1] = Image.createImage("/balllive.png");
            /*Hill Path*/
            path = new int[mImg_hillW];

            // Index 0 is drawn while paused and index 1 while running.
            mImg_playpause = new Image[2];
            mImg_playpause[0] = Image.createImage("/play1.png");
            mImg_playpause[1] = Image.createImage("/pouse.png");
            
            soundplay = new  Player[1];
            // Background music player built from the bundled MIDI resource.
            soundplay[0] = Manager.createPlayer(this.getClass().getResourceAsStream("/bg.mid"), "audio/midi");
            
           // A 128 by 20 crop from the top of the sky image, drawn over the top edge of the screen
           // outside the menu states.
           mImg_bg_strip = Image.createImage(mImg_bgsky, 0, 0, 128, 20, Sprite.TRANS_NONE);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Runs after the images load because it needs the first cat frame's height.
        getY();
    }

    /**
     * Used To Load Random Values, Initialize for different Sprites
     *
     */
    void gameInit()
    {
	// Lets the menu's exit button work only after a touch press has cleared it.
	exitch = true;
        // Horizontal step per frame grows on wider screens: above 300 pixels it is 3, above 400
        // M.xIncFast; narrower screens keep the value M.xInc already has. Example: a 360-pixel
        // screen gets 3.
        if (mMaxX > 300)        {
            M.xInc = 3;
        }
        if (mMaxX > 400)        {
            M.xInc = M.xIncFast;
        }
        jumpY =mMaxY/2;
        /*Allocating Objects*/
        ball = new Ninja();
        // Five pop-up slots, so at most five pickup messages are on screen at once.
        msg = new Ninja[5];
        for (int i = 0; i < msg.length; i++)        {

            msg[i] = new Ninja();
        }

        // Ledge objects are created once here; gameReset only resets their values.
        mSweet = new Sweet[mSnowNo];
        hilly = 0;
        hillx = 0;

        for (int i = 0; i < mSnowNo; i++)
        {
            mSweet[i] = new Sweet();
        }
        mCloud = new Sweet[totalcloud];
        for (int i = 0; i < totalcloud; i++)
        {
            mCloud[i] = new Sweet();
        }

        mbranchs = new int[5];

        // gameReset ends by selecting GameStart, so calling gameInit from the start ad moves
        // straight to the menu.
        gameReset();
    }

    /**
     * Lays out a fresh round: ledge spacing and speed, lives, ball and pop-up positions, ledge and
     * bird placement, menu button positions and selections, score, and finally the menu screen.
     */
    void gameReset()
    {
        // This local int hides the sensor field sy inside this method.
        int sy; 
        // Vertical gap between ledges is a third of the screen height, e.g. 106 pixels on a
        // 320-pixel screen.
        M.Diff =mMaxY/3;      /*Fixed Sweet Gap*/
        // Starting at the threshold of 50 makes the next game frame restore the normal speed of 2.
        speedCounter = mSnowNo;
        // Any value of 4 or more stops the blast image from being drawn.
        blastCount = 50;
        jumpY = mMaxY/2;
	life = M.Life;
     
         ball.setNinja(0,mMaxY-mImg_hillH-mImg_BallJump[0].getHeight(),0,0,false);

        for (int i = 0; i < msg.length; i++)
        {
            msg[i].setNinja((mMaxX-mImg_msg[0].getWidth())/2, -mMaxY,0,0,false);

        }

        // Gap width is twice the cat frame width.
        M.gapWidth = mImg_BallJump[0].getWidth() * 2;
        // The first ledge starts one and a half screens down, so ledges scroll up into view; on a
        // 320-pixel screen they sit at 480, 586, 692 and so on.
        sy=( mMaxY *  3)/2 ;
        for (int i = 0; i < mSnowNo; i++)
        {
        	// nextInt can be negative, so abs keeps x between 0 and the screen width minus the
        	// ledge width.
        	int x = Math.abs(mRand.nextInt() % (mMaxX - mImg_strip.getWidth()));
                // The gift comes from x modulo 15: 0 gives a coin flip between speed-up 0 and
                // slow-down 1, 2 to 6 keep their value as fruit or bomb, and every other value
                // gives the empty code 20. Example: x 47 gives 2, a 50-point fruit; x 45 gives 0
                // and then a random 0 or 1; x 8 gives 20.
                int g = Math.abs(x%15);
                if (g == 0)                {
                    g = Math.abs(mRand.nextInt() %2);
		}
                else if(g==2||g==3||g==4||g==5||g==6)                {
                        // a fruit or the bomb keeps its gift code
                }
                else
                {
                    g=20;
                }
                // The first ten ledges carry no gift, so the start of a round is free of items.
                if (i<10)
                {
                    g=20;
                }
    	        mSweet[i].setSweet( x,  sy, g,false);
                sy += M.Diff;        
       	  }
        
        // Birds start just below the screen at 50-pixel steps, e.g. 370, 420, 470 on a 320-pixel
        // screen.
        sy = mMaxY  ; 
        for (int i = 0; i < totalcloud; i++)
        {
            sy +=50;
            int x = Math.abs(mRand.nextInt() % (mMaxX - mImg_cloud[1].getWidth()));
            boolean send = false;
            if (mRand.nextInt() % 1 == 1)
            {
            send = true;
            }
            mCloud[i].setSweet( x,  sy, sy % 4,send);
        }
        int x;
         // Centers a button inside the first quarter of the width, offset by an eighth; with width
         // 240 and a 40-pixel button, x is 30 plus 10, giving 40.
         x = mMaxX / 8 +  ((mMaxX / 4) - mImg_start[0].getWidth()) / 2;
         
        soundX = x;
        scoreX = x + (mMaxX / 4);
        helpX = (mMaxX / 2) +x+10;
        aboutusX = (mMaxX/3)- x -mImg_Speed[2].getWidth()-4;
        ExitX = (3 * mMaxX / 4) + x;
	// The menu is drawn around playX and playY; the slide animations move playY.
	playX = mMaxX / 2;

        signX = mImg_BallJump[0].getWidth();
        birdX = mMaxX - (2*mImg_cloud[2].getWidth());

        // Resting bottom position for the menu buttons; Retry2Start stops once iconY is back past
        // the exit button's version of this value.
        iconY = mMaxY - mImg_start[0].getHeight();          
        // Resting top of the hill area; the slide-up ends when hilly passes minus the hill height.
        hilly = mMaxY - mImg_hillH ;
        
        playY =(mMaxY/2);
        signY = mMaxY - mImg_hillH - mImg_signbordH;
        birdY = mImg_ballbalanceH - mImg_cloud[2].getWidth();
        ExitSel = 0;
        playSel = 0;
        moreSel=0;
        scoreSel = 0;
        BackSel = 0;
        score=0;
        BallbalY = 0;
        counter = 0;
        signbordSel=0;
        
        M.GameScreen = M.GameStart;
    }

    /**
     * One game frame, in order: speed, counters, steering, pop-up movement, birds, ledges with
     * pickup, landing and recycling, then gravity and the game-over test.
     */
    void GameLogic()
    {
        // Per-frame scroll step, s times M.Dc: s is 1 slowed, 2 normal and 4 sped up, so a
        // speed-up scrolls twice as fast as normal.
        int Dcr;
        int i = 0;
        int sy = 0;
         
        // speedCounter grows every 5 frames and is set to 0 on each pickup, so speed returns to 2
        // about 250 frames after the last gift.
        if (speedCounter >= 50)
	{
            s = 2;
        }
        /***********Speed*************/  
           Dcr=s*M.Dc;
   
        // Cleared every frame and set again only if the ball rides a ledge it already touched this
        // frame.
        ball.tuch = false;
        
        counter++;
        // Every second frame the tally moves one step toward the side acx points to.
        if (counter % 2 == 0)
        {
            
            if (acx > 0)
                {
                 counter1++;
                }
            else 
                {
                counter1--;
                }
            
            if (counter1 < 0)
                {
                counter1 = 2000;
                }
     
        }
        // One point every seven frames; with a 60 ms sleep that is at most about two to three
        // points per second.
        if (counter % 7 == 0)   
        {
            score++;
        }
        // The speed timer grows every five frames; a pickup sets it to 0, and at 50 the speed is
        // reset.
        if (counter % 5 == 0)
        {
            speedCounter++;
        }
        
        // Steering moves the ball by M.xInc times the speed factor, e.g. 3 times 2 is 6 pixels per
        // frame, so turning is faster when the scroll is faster.
        if (ball.x > 0 && acx > 0)
         {
            ball.x -= M.xInc*s;
         }
        
        if (ball.x < mMaxX - mImg_BallJump[0].getWidth()  && acx < 0)
        {
            
            ball.x += M.xInc*s;
        }
        
        // Keeps the right edge of the cat frame on screen.
        if (ball.x > mMaxX - mImg_BallJump[0].getWidth())   
        {
            ball.x = mMaxX - mImg_BallJump[0].getWidth();
        }
        
      // A pop-up placed at half height waits while vx counts up to 11 frames, then rises 15 pixels
      // per frame until it is above a quarter screen over the top, where it stays until reused.
      for (i = 0; i < msg.length; i++)         
      {
                if (msg[i].y > -mMaxY / 4)       
                {
                         
                    if (msg[i].vx > 10)        {
                       msg[i].y -= 15;
                    }
                    
                    else                    {
                        msg[i].vx++;
                    }
                }
      }
      
        // Birds rise at a third of the ledge step; one that has left the top is placed below the
        // previous bird by a random gap up to a third of the screen plus a bird width, and bird 0
        // follows the last bird.
        for (i = 0; i < totalcloud; i++)
        {
            mCloud[i].y -=Dcr/3;
            if (mCloud[i].y< -mImg_cloud[1].getHeight())
            {
                int x = Math.abs(mRand.nextInt() %(mMaxX - mImg_cloud[1].getWidth()));
                if (i == 0)                {
                    sy = mCloud[totalcloud - 1].y + Math.abs(mRand.nextInt() % (mMaxY/3)) + mImg_cloud[1].getWidth();
                }
                else                {
                    sy = mCloud[i - 1].y + Math.abs(mRand.nextInt() %( mMaxY/3)) + mImg_cloud[1].getWidth();
                }
                mCloud[i].x = x;
                mCloud[i].y = sy;
            }
        }
     
        // Each ledge moves up by the scroll step, then is tested for a gift pickup, for the ball
        // landing, and for leaving the top.
        for (i = 0; i < mSnowNo; i++)
        {
            
            mSweet[i].y -=Dcr;
            int y = mSweet[i].y - 1;
            // The ball is treated as a circle of radius half a cat frame width, centered at ball.x
            // plus r and ball.y plus r.
            int r = mImg_BallJump[0].getWidth() / 2;
            // The landing box starts half a cat width inside the ledge and is one cat width
            // narrower, so the ball must be well over the ledge to land.
            int x1 = mSweet[i].x + (mImg_BallJump[0].getWidth() / 2) ;
            
            // The gift box is the gift icon's rectangle centered on the ledge and resting on top
            // of it; ledges with code 20 are skipped.
            if (CircRectsOverlap((mSweet[i].x+(mImg_strip.getWidth()-mImg_Speed[0].getWidth() )/ 2), (mSweet[i].y-mImg_Speed[0].getHeight()),(mImg_Speed[0].getWidth()) ,
            (mImg_Speed[0].getHeight()), (ball.x + r), (ball.y + r), r)&& mSweet[i].gift != 20)        {
                // The first pop-up slot whose y is above the screen top takes the message; with
                // all five busy the effect still applies but no pop-up shows.
                for (int j = 0; j < msg.length; j++)                {
                    if (msg[j].y < 0)                    {
                        msg[j].pos = mSweet[i].gift;
                        msg[j].y = mMaxY/2;
                        msg[j].vx = 0;
                        break;
                    }
                }
                // Code 0 sets speed 4 and code 1 speed 1; since every pickup also restarts the
                // speed timer, the new speed lasts about 250 frames from the last pickup.
                if (mSweet[i].gift == 0)                {
                       s = 4;
                }               
                else if (mSweet[i].gift == 1)                {
                    s = 1;
                }
       else if(mSweet[i].gift == 2||mSweet[i].gift == 3||mSweet[i].gift == 4||mSweet[i].gift == 5){
                    // Fruits score (code minus 1) times 50, e.g. code 3 adds 100.
                    score=score+((mSweet[i].gift -1) * 50);
                }
                else if (mSweet[i].gift == 6)   {
                    /**Blast time*/
                    blastx = mSweet[i].x + (mImg_strip.getWidth() - mImg_blast[0].getWidth()) / 2;
                    // The blast image is drawn centered on the ledge and resting on top of it.
                    blasty = mSweet[i].y - mImg_blast[0].getHeight();
                    // Restarts the four-step blast animation in gamepaint.
                    blastCount = 0;
                    // Lives never go below 0; reaching 0 ends the round at the end of this frame.
                    if (life > 0) {
                       life--;
                    }
                }
                speedCounter = 0;
                // Marking the ledge empty stops a second pickup and hides the icon.
                mSweet[i].gift = 20;
            }
            
            if (CircRectsOverlap(x1, y, mImg_strip.getWidth()-mImg_BallJump[0].getWidth(), mImg_strip.getHeight(), (ball.x + r), (ball.y + r), r))  {
                // The first contact with a ledge gives a bounce (vy = M.bounce); later contact makes the
                // cat ride the ledge at scroll speed.
                if (!mSweet[i].tuch)                {
                    // Landing restarts the jump frames from the first one.
                    ball.pos = 0;
                    mSweet[i].tuch = true;
                    ball.vy = M.bounce;
                } else                {
                    ball.tuch = true;
                    ball.vy = Dcr;
                }
                // The ball is snapped so its bottom rests on the ledge top.
                ball.y = mSweet[i].y - (mImg_BallJump[0].getHeight());
            }
            // A ledge more than a ledge width above the top is recycled one gap below the ledge
            // before it in the array, with a new x and gift chosen as in gameReset but without the
            // empty first ten.
            if (mSweet[i].y < -mImg_strip.getWidth()){
                    sy = 0;
                    int x = Math.abs(mRand.nextInt() % (mMaxX - mImg_strip.getWidth()));
                    int g=x%15;
                    if (g == 0)                    {
                        g = Math.abs(mRand.nextInt() %2);
                    }
                    else if(g==2||g==3||g==4||g==5||g==6)                    {
                            // a fruit or the bomb keeps its gift code
                    }
                    else                    {
                        g=20;
                    }
                    if (i == 0)                    {
                        // Ledge 0 follows the last ledge, closing the ring.
                        sy = mSweet[mSnowNo - 1].y + (M.Diff);
                    } else                    {
                        sy = mSweet[i - 1].y + (M.Diff);
                    }
                   
                   mSweet[i].setSweet( x,  sy,g,false);      
	     }
        }
        
        // Riding moves the ball up with the ledge; otherwise the jump frames advance up to 3,
        // gravity lowers vy by s and y moves by vy. Example: vy 10 and s 2 move the ball up 8,
        // then 6, then 4 pixels, and then it falls.
        if (ball.tuch){
            ball.vy = Dcr;
        }        else        {
            if (ball.pos < 3)            {
                ball.pos++;
            }
            // A ball that has just left a ledge still has the ledge speed in vy; zeroing it makes
            // the fall start from rest.
            if (ball.vy == Dcr)            {
                ball.vy = 0;                
            }            ball.vy -= s;/*Gravity*/
            ball.y -= ball.vy;
        }        
        // The round ends when the ledges push the ball above the top, when it falls below the
        // screen, or when no lives remain.
        if ( ball.y<  mImg_toppinsH||ball.y>mMaxY||life==0)        {
            for(int j = 0; j < msg.length; j++)                {
                // Parking every pop-up a screen above the top frees all five slots for the next
                // round.
                msg[j].y = -mMaxY;
            }
            retrysel=0;
            M.GameScreen=M.GameOver;
        }
    }
    
    /**
     * Only switches state; the slide itself runs in GameGoingtoupScreen from the next frame.
     */
    void GameGoingtoStartScreen()    {
        M.GameScreen = M.GameGoingtoUp;
    }

    /**
     * Slides the menu elements and ledges down by M.decMy per frame; once iconY is back near the
     * bottom the round is reset, which also returns to the menu.
     */
    void Retry2Start()    {
           
        iconY += M.decMy;
        playY += M.decMy;
        signY += M.decMy;
        branch1Y += M.decMy;
        branch2Y += M.decMy;
        birdY += M.decMy;
        hilly += M.decMy;
        BallbalY += M.decMy;                
        for (int i = 0; i < mSnowNo; i++)
        {
            mSweet[i].y += M.decMy;
            
        }
        if (iconY > mMaxY - mImg_Exit[0].getHeight())        {
            M.GameScreen = M.GameStart;
            gameReset();
        }
       	
    }    
    /**
     * Slides the menu and ledges up by M.decMy per frame while holding the ball on ledge 1; when
     * the hill top passes minus the hill height the ready phase starts at slow speed 1, which
     * lasts until the speed timer reaches 50, about 250 frames.
     */
    void GameGoingtoupScreen()    {
        counter++;
        iconY -=M.decMy;
        playY -= M.decMy;
        signY -= M.decMy;
        branch1Y -= M.decMy;
        branch2Y -= M.decMy;
        birdY -= M.decMy;
        hilly -= M.decMy;
        BallbalY -= M.decMy;
        ball.pos = 0;
        
        // The ball is kept on ledge 1 during the slide, offset one fade-frame width to the right.
        ball.x = mSweet[1].x + mImg_Ballfade[0].getWidth();
        ball.y = mSweet[1].y - mImg_Ballfade[0].getHeight();
        
        
        for (int i = 0; i < mSnowNo; i++)
        {
             mSweet[i].y -= M.decMy;
            if (hilly < -mImg_hillH)            {
                hilly = -mImg_hillH;
                M.GameScreen = M.GameReady;
                s = 1;
                speedCounter = 0;
                // The ready phase counts frames from 0 up to 50 before play starts.
                counter = 0;
            }
        }
                
                
    }

/**
 * Two-slot history of a float: set moves the current value into oldValue before storing the new
 * one, so comparing the two gives the direction of the last change.
 */
class SavedValue {

    private float oldValue, value;
    void set (float val)    {
        oldValue = value;
        value = val;
    }
    float get ()    {
        return value;
    }
    float getOld ()    {
        return oldValue;
    }

}

	
 

    /**
     * Advances the current screen's state and then draws the frame, so game speed follows the
     * repaint rate; the menu is drawn every frame and only leaves view because its y values slide.
     */
    protected   void gamepaint(Graphics g)
    {
   g.setColor(198,226,255);
    g.fillRect(0, 0,getWidth(), getHeight());
        // In play the music is started when it is not already playing and sound is on; every other
        // screen stops the player every frame.
        if (M.GameScreen == M.GamePlay)       {
  try{
      if(soundSel ==0){
      // Music is restarted only when it is not already playing and sound is on.
      if (soundplay[0].getState() != Player.STARTED)            {
     musicPlay(0);
      
        }
      }
   }
        catch (MediaException ex) {ex.printStackTrace();}
        }
      else{
                try{
                soundplay[0].stop();
                }
 
                catch (MediaException ex) {ex.printStackTrace();}
   }
        if ( M.GameScreen == M.GameGoingtoUp)
         GameGoingtoupScreen();
            
        // The ready phase lasts 50 frames and steps the jump frame every fifth frame up to 3.
        if ( M.GameScreen == M.GameReady)            {
            
            counter++;
            
            if (counter > 50)            {
                M.GameScreen = M.GamePlay;
            }
            if (counter % 5 == 0 && ball.pos < 3)            {
                ball.pos++;
            }
        }
        
        
        // At most one of the three state steps runs per frame.
        if  (M.GameScreen == M.GameGoingtoStart)
        {
            GameGoingtoStartScreen();
        }
        else if  (M.GameScreen == M.GamePlay)
        {
            GameLogic();
        }
        else if  (M.GameScreen == M.GameRetry2Start)        {
             // The ball is held above the screen and still while the menu slides back down.
             ball.vy = 0;
             ball.y = -mImg_BallJump[0].getHeight();
            Retry2Start();
        }
        
          g.drawImage(mImg_bgsky, 0, 0,  0);
            
        g.drawImage(mImg_menu_bg, playX, playY,  Graphics.HCENTER| Graphics.VCENTER);
        
        // The cat drawn on the menu moves with playY.
        g.drawImage(mImg_BallJump[0], playX+50 ,playY+65, 0);
        
        // birdPos counts 1 to 4, with a frame drawn on each count, then resets to 0 on a frame
        // that draws no bird.
        if (M.GameScreen == M.GameStart)        {
            if (birdPos < 4)            {
                 birdPos++;
                 g.drawImage(mImg_cloud[birdPos % 4], mMaxX-10, mMaxY-50, 0);
            } else            {
                birdPos = 0;
            }
        }
           // Six buttons form a diamond around playX and playY: play at the top, about and score
           // 30 pixels lower on the left and right, help in the middle, sound and exit 30 pixels
           // below; pointerPressed and pointerReleased test the same offsets.
           g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2) -60, 0);

           g.drawImage(mImg_start[0], playX - (mImg_btn.getWidth() / 2) + 5, playY - (mImg_btn.getHeight() / 2) -37 , 0);

           
           g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) - 30, 0);
            
           g.drawImage(mImg_aboutus[0], playX - (mImg_btn.getWidth() / 2)-37, playY - (mImg_btn.getHeight() / 2) - 7, 0);
           
           g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2) +40, playY - (mImg_btn.getHeight() / 2) - 30, 0);

           g.drawImage(mImg_score[0], playX - (mImg_btn.getWidth() / 2) + 43, playY - (mImg_btn.getHeight() / 2) - 7, 0);
		
	   g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2) , 0);
           
           g.drawImage(mImg_help[0], playX - (mImg_btn.getWidth() / 2) + 5, playY - (mImg_btn.getHeight() / 2) +23, 0);

           g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2)+40, playY - (mImg_btn.getHeight() / 2) + 30, 0);

           g.drawImage(mImg_Exit[0], playX - (mImg_btn.getWidth() / 2) + 43, playY - (mImg_btn.getHeight() / 2) +23 +30, 0);

           
           // The sound button shows the on or off icon according to soundSel.
           if(soundSel ==0)
            {
                g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) +30, 0);

                g.drawImage(mImg_sound[0], playX - (mImg_btn.getWidth() / 2)-37, playY - (mImg_btn.getHeight() / 2)+30 +23, 0);
            }
             
               else{
                   g.drawImage(mImg_btn, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) +30, 0);

                   g.drawImage(mImg_sound[1], playX - (mImg_btn.getWidth() / 2)-37, playY - (mImg_btn.getHeight() / 2)+30 +23, 0);
                  }

            // The highlighted button is redrawn with the hover frame and its icon on top.
            switch (selselect) {
                        
                          case 1:
                              g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2)-60, 0);
                              g.drawImage(mImg_start[0], playX - (mImg_btn.getWidth() / 2) + 5, playY - (mImg_btn.getHeight() / 2) -37 , 0);
                              break;

                          case 2:
                              g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) - 30, 0);
                              g.drawImage(mImg_aboutus[0], playX - (mImg_btn.getWidth() / 2)-37, playY - (mImg_btn.getHeight() / 2) - 7, 0);
                              break;

                          case 3:
                              g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2) +40, playY - (mImg_btn.getHeight() / 2) - 30, 0);
                              g.drawImage(mImg_score[0], playX - (mImg_btn.getWidth() / 2) + 43, playY - (mImg_btn.getHeight() / 2) - 7, 0);
                              break;

                          case 4:
                              g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2) , 0);
                              g.drawImage(mImg_help[0], playX - (mImg_btn.getWidth() / 2) + 5, playY - (mImg_btn.getHeight() / 2) +23, 0);
                              break;                     

			  case 5:
                              if(soundSel ==0)
                                {
                                    g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) +30, 0);

                                    g.drawImage(mImg_sound[0], playX - (mImg_btn.getWidth() / 2)-37, playY - (mImg_btn.getHeight() / 2)+30 +23, 0);
                                }
             
                              else
                               {
                                    g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) +30, 0);

                                    g.drawImage(mImg_sound[1], playX - (mImg_btn.getWidth() / 2)-37, playY - (mImg_btn.getHeight() / 2)+30 +23, 0);
                                }
                                      break;

                          case 6:
                              g.drawImage(mImg_btnhover, playX - (mImg_btn.getWidth() / 2)+40, playY - (mImg_btn.getHeight() / 2)+ 30, 0);

                              g.drawImage(mImg_Exit[0], playX - (mImg_btn.getWidth() / 2) + 43, playY - (mImg_btn.getHeight() / 2) +23 +30, 0);

                              break;

                        }
            
       

       // The sky strip covers the top edge except in the menu and the two slide states.
       if (M.GameScreen != M.GameStart && M.GameScreen != M.GameGoingtoUp && M.GameScreen != M.GameRetry2Start) {	
         g.drawImage(mImg_bg_strip, 0, 0,  0);

       }
        int i;
              // birdPos is shared by all birds, so on the step where it reaches 4 it resets and
              // that bird is skipped this frame.
              for (i = 0; i < totalcloud && M.GameScreen != M.GameRetry2Start; i++)
        {
            if (birdPos < 4)            {
                birdPos++;
                g.drawImage(mImg_cloud[birdPos % 4], mCloud[i].x, mCloud[i].y,  0);
            }
            else            {                
                birdPos = 0;
            }
        }
        
        // Only ledges whose top is above the bottom edge are drawn; gift codes below 7 also draw
        // their icon.
        for (i = 0; i < mSnowNo; i++)
            {
                if (mSweet[i].y < mMaxY)                {
                    g.drawImage(mImg_strip, mSweet[i].x, mSweet[i].y,  0);
                    g.drawImage(mImg_front_flower[i % 1], mSweet[i].x - 3, mSweet[i].y - 7,  0);
                    if (mSweet[i].gift < 7)  {
                        g.drawImage(mImg_Speed[mSweet[i].gift], mSweet[i].x +  (mImg_strip.getWidth() -mImg_Speed[0].getWidth())/2,mSweet[i].y - mImg_Speed[mSweet[i].gift].getHeight(),  0);
                    }
                }
            }
            
            // The cat is drawn here outside the slide-up and ready phases: in the air with the
            // jump frames, riding with the running frames.
            if (M.GameScreen != M.GameGoingtoUp && M.GameScreen != M.GameReady)            {
                if (!ball.tuch && M.GameScreen !=M.GameStart && M.GameScreen != M.GameGoingtoStart)                {
			 	// catDir is updated only while riding, so in the air the cat keeps the facing from
			 	// the last riding frame.
			 	if (catDir.get() > catDir.oldValue)			 	{
					isLeft = false;
					noMovement = true;
				}
			 	else if (catDir.get() < catDir.oldValue)			 	{
					isLeft = true;
					noMovement = true;
				}
				else
				{	
					noMovement = false;
				}
					
				if (isLeft == true)				{
                    g.drawImage(mImg_BallJump[ball.pos % 6],  ball.x,  ball.y,  0);
                    
                }
                else if (isLeft == false)                {
					g.drawImage(catMirrorImg[ball.pos % 6],  ball.x,  ball.y,  0);
		}
            }    
            else if (M.GameScreen != M.GameStart && M.GameScreen != M.GameGoingtoStart)            {
			// Storing the current x shifts the previous one into oldValue, giving the direction of
			// the last step.
			catDir.set(ball.x);
                        if (catDir.get() > catDir.oldValue)			{
                                isLeft = false;
                                noMovement = true;
                        }
                        else if (catDir.get() < catDir.oldValue)                        {
                                isLeft = true;
                                noMovement = true;
                        }
                        else				{
				noMovement = false;
			}		

                        if (isLeft == true)				{
                                // While riding, the cat is drawn 5 pixels lower so it sits on the
                                // ledge art.
                                g.drawImage(mImg_BallJump[catPos % 6],  ball.x,  ball.y +5 ,  0);
                               
                                
                        }
                        else if (isLeft == false)                        {
				g.drawImage(catMirrorImg[catPos % 6],  ball.x,  ball.y +5 ,  0);
				
			}   if(M.GameScreen != M.GameStart )
                {if (catPos < 6)                {
                    catPos++;
                }
                else                {
                    catPos = 0;
                }}
    }
    }
    else            {
            // Reached only in the ready phase, since the slide-up is excluded here.
            if (M.GameScreen != M.GameStart && M.GameScreen != M.GameGoingtoUp)
           {
            g.drawImage(mImg_Ballfade[ball.pos % 4],  ball.x,  ball.y - 5,  0);
           }
	}
	
	

            // A bird rises one pixel per frame from the bottom; after passing 10 pixels below the
            // top it gets a new x from nextInt(mMaxX % 123) and starts again. Example: width 240
            // gives 117, so x 0 to 116, drawn at 0 to 232.
            if (M.GameScreen == M.GamePlay)            {
                
                if (fly_in_Y <= mMaxY + 10)                {
                    
                    fly_in_Y++;
                    if (birdPos < 4)                    {
                        birdPos++;
                        g.drawImage(mImg_cloud[birdPos % 4], fly_in_X*2, mMaxY - fly_in_Y,   0);
                       
                    } else                    {
                        birdPos = 0;
                    }
                } else                {
                    fly_in_X = mRand.nextInt(mMaxX % 123);
                    fly_in_Y = 0;
                }   
            }
            // After a bomb, blastCount steps from 0 to 4 every third frame, so the blast shows for
            // about twelve frames.
            if (blastCount < 4)
            {                
                if (counter % 3 == 0)
                {
                    blastCount++;
                }
                g.drawImage(mImg_blast[blastCount%1], blastx, blasty,  0);
                
            }	
            // Only pop-up codes 0 to 5 have an image; the bomb's code 6 is not drawn.
            for (int j = 0; j < msg.length; j++)            {
                
                if (msg[j].pos >= 0 && msg[j].pos < 6)                {
                    g.drawImage(mImg_msg[msg[j].pos], msg[j].x, msg[j].y,  0);
                }
            }
           /**High Score*/
         if(M.GameScreen==M.GameHighScore){
          // The stored best is read from the record store on every frame of this screen.
          String str = "" + readRecords1();
          int highs=readRecords1();
          g.drawImage(mImg_bgsky, getWidth()/2,getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(mImg_highScore, mMaxX / 2, mMaxY / 2, Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(mImg_Back[0], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
          // Centers the digits: one glyph is a tenth of the font strip. Example: strip 100 wide,
          // screen 240 and the score "120" give x = (240 minus 10) / 2 minus 3 times 100 / 20 =
          // 115 minus 15 = 100.
          Draw_number(g, highs,  (mMaxX - mImg_Fontstrip.getWidth() / 10) / 2 - (((str.length()) * mImg_Fontstrip.getWidth()) / 20), mMaxY / 2);
          
           switch(backselselect)         {
            case 1:
                g.drawImage(mImg_Back[1], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
                break;

            default:
            }
         }
        // The sky is covered at once by the black fill, and the about text image is drawn from the
        // top-left corner.
        if (M.GameScreen == M.GameAboutus)        {    
            g.drawImage(mImg_bgsky, 0, 0,  0);
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(mImg_abt, 0, 0,  0);
            g.drawImage(mImg_Back[0], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
            switch(backselselect)            {
                case 1:
                    g.drawImage(mImg_Back[1], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
                break;
                default:
            }
        }
        
        if (M.GameScreen == M.GameHelp)        {    
            g.drawImage(mImg_bgsky, 0, 0,  0);
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(mImg_hp, 0, 0,  0);
            g.drawImage(mImg_Back[0], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
            switch(backselselect)         {
            case 1:
                g.drawImage(mImg_Back[1], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
                break;
            default:
            }
        }
     // The game-over screen runs WinnerRes on every frame, which writes only a new best.
     if (M.GameScreen == M.GameOver)        {
        String str = "" + score;
        WinnerRes(""+score+"" );
        g.drawImage(mImg_bgsky,getWidth()/2,getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
         g.drawImage(mImg_gameOver, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
         g.drawImage(mImg_Retry[BackSel], (mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY - mImg_Retry[0].getHeight(), 0);
         // The score is centered like the high score, shifted right by half a life icon width plus
         // 2.
         Draw_number(g, score,  (((mMaxX + mImg_life[0].getWidth()+4) - mImg_Fontstrip.getWidth()/10) /2)-( ( (str.length())* mImg_Fontstrip.getWidth())/20 ), getHeight()/2);
         switch(retrysel)         {
            case 1:
                g.drawImage(mImg_Retry[1], (mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY - mImg_Retry[0].getHeight(), 0);
                break;
            default:
            }
    }
     // HUD: the score at top left, then life slots at the right edge spaced five quarters of an
     // icon apart.
     if (M.GameScreen == M.GamePlay)        {
         g.drawImage(mImg_DScore, 0,mImg_toppinsH, 0);
          Draw_number(g, score,  mImg_DScore.getWidth()+10, mImg_toppinsH);
         int k = M.Life;           
        for (i = 0; i < M.Life; i++)         {
            g.drawImage(mImg_life[0], (mMaxX - (((i + 1) * ((mImg_life[0].getWidth()*5)/4))) ), mImg_toppinsH, 0);
	}
         // Live icons start at the leftmost slot and move right, so lost lives show as the empty
         // slots at the right end. Example: 3 slots and 2 lives cover the third and second slots
         // from the right.
         for (i = 0; i < life; i++)         {
            g.drawImage(mImg_life[1],  (mMaxX - (k * (((mImg_life[0].getWidth()*5)/4))) ),   mImg_toppinsH, 0);
            k--;
	} 
         
        // The pause button image is drawn and then covered with the running image, or with the
        // paused image plus the centered panel when checkpause is set.
        g.drawImage(mImg_playpause[playpause], 0, mMaxY-mImg_playpause[playpause].getHeight(), 0);
	if(!checkpause )
                    {
		g.drawImage(mImg_playpause[1], 0, mMaxY-mImg_playpause[1].getHeight(), 0);
                        } 
        else
                    {
                        g.drawImage(mImg_gamepause, getWidth()/2,getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
                        g.drawImage(mImg_playpause[0],0, mMaxY-mImg_playpause[0].getHeight(), 0);
                    } 
     }
     
    // The pause screen repeats the HUD but runs no game step, because GameLogic is only called in
    // GamePlay; it also prints the screen value on every frame.
    if (M.GameScreen == M.GamePause)            {
           System.out.print("Screen  Game_Pause"+M.GameScreen);
           g.drawImage(mImg_DScore, 0,mImg_toppinsH, 0);
          Draw_number(g, score,  mImg_DScore.getWidth()+10, mImg_toppinsH);
         int k = M.Life;           
        for (i = 0; i < M.Life; i++)         {
            g.drawImage(mImg_life[0], (mMaxX - (((i + 1) * ((mImg_life[0].getWidth()*5)/4))) ), mImg_toppinsH, 0);
	}
         for (i = 0; i < life; i++)
                    {
                        g.drawImage(mImg_life[1],  (mMaxX - (k * (((mImg_life[0].getWidth()*5)/4))) ), mImg_toppinsH, 0);
                        k--;
                    }
         
                 g.drawImage(mImg_playpause[playpause], 0, mMaxY-mImg_playpause[playpause].getHeight(), 0);
                 if(!checkpause )
                    {
		g.drawImage(mImg_playpause[1], 0, mMaxY-mImg_playpause[1].getHeight(), 0);
                        } 
        else
                    {
                        g.drawImage(mImg_gamepause, getWidth()/2,getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
                        g.drawImage(mImg_playpause[0],0, mMaxY-mImg_playpause[0].getHeight(), 0);
                    } 
     }
   
}

    
    /**
     * Outside play acx is zeroed; in play the ball moves by twice the reading against its sign and
     * is kept between 0 and the width minus half a cat frame. Example: x 1.6 moves the ball 3
     * pixels left.
     */
    public void onAccelerationChanged(float x, float y, float z) {
        if (M.GameScreen != M.GamePlay)         {
            acx = 0;
            return;
        }
        acx = x;
        ball.x -= (int)((x * 2));
        if (ball.x < 0)        {
            ball.x = 0;
        }
        if (ball.x > mMaxX - mImg_BallJump[0].getWidth() / 2)        {
            ball.x = mMaxX - mImg_BallJump[0].getWidth() / 2;
        }
    }
    
    /**
     * Shake readings have no effect.
     */
    public void onShake(float force) { }

   /**
    * This function used to Display Score
     *
     */
    void Draw_number(Graphics g, int no, int x, int y)    {
        // The font strip holds ten equal glyphs in digit order; each digit's glyph is cut out by
        // character code minus 48 and drawn left to right. Example: '7' starts at 7 tenths of the
        // strip width.
        Image img=null;
        String strs = "" + no;
        for (int i = 0; i < strs.length(); i++)        {
            int k = strs.charAt(i);
            img = Image.createImage(mImg_Fontstrip, ((k - 48) * mImg_Fontstrip.getWidth()) / 10, 0, mImg_Fontstrip.getWidth() / 10, mImg_Fontstrip.getHeight(), Sprite.TRANS_NONE);
            g.drawImage(img, x + (i * img.getWidth()), y, 0);
        }
    }
    
    /**
     * Screen Control By Touch Screen And Menu Key
     *
     */
    
    public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {
        
        // Strict comparisons exclude the edges: x 10 and width 20 hit only x 11 to 29.
        if (x1 > x && x1 < x + dx)
            if (y1 > y && y1 < y + dy) 
                return true;
            else
                return false;
        else
             return false;
     }

    /**
     * A press only highlights or flags; the action happens in pointerReleased, which tests the
     * same regions.
     */
    public void pointerPressed(int x, int y)
     {
         switch(M.GameScreen)
          {
            case M.GameStart:
		 // Clearing exitch lets a following release on the exit button reach the end ad.
		 exitch = false;
                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2)-60, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 1;
                    }

                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)+40, playY - (mImg_btn.getHeight() / 2)-30, mImg_btn.getWidth(),mImg_btn.getWidth()))                    {
                        selselect = 3;
                    }
                     if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)+40, playY - (mImg_btn.getHeight() / 2)+30, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 6;
                    }
                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2)+30, mImg_btn.getWidth(),mImg_btn.getHeight()))                       {
                        selselect = 5;
                    }
                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2), mImg_btn.getWidth(),mImg_btn.getHeight()))                      {
                        selselect = 4;
                    }
                    
                    // Where button regions overlap, the last matching test in this order wins.
                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2) - 40, playY - (mImg_btn.getHeight() / 2) - 30, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 2;
                    }
            break;
              case M.GamePlay:
                    // A press on the bottom-left button toggles checkpause; the release then
                    // switches to the pause screen when it is set.
                    if (check_touch(x, y, 0, mMaxY - mImg_playpause[1].getHeight(), mImg_playpause[0].getWidth(), mImg_playpause[0].getHeight()) )
                    {
			if (!checkpause)					
                             checkpause=true;
                               else
					checkpause =false;	
                    }
            break;

            case M.GameOver:

                // Highlights retry while it is pressed; the release performs the retry.
                if (check_touch(x, y, (mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY - mImg_Retry[0].getHeight(), mImg_Retry[0].getWidth(), mImg_Retry[0].getHeight()))
                {
                      retrysel=1;
                }
            
            break;

            case M.GameHighScore:
               
                    // The back button stays highlighted only while the press is on it.
                    if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight()))                {
                        backselselect=1;
                    }  else          {
                         backselselect=0;
                    }
           
            break;
             case M.GameAboutus:
               
                    if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight()))            {
                        backselselect=1;
                    }      else  {
                    backselselect=0;     
                    }
           
            break;

            case M.GameHelp:
               
                    if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight()))
                    {
                        backselselect=1;
                    }  else     {
                        backselselect=0;   
                    }
            
            break;
		case M.GamePause:
		
			// Any press on the pause screen clears the flag; the release resumes play.
			if (check_touch(x, y, 0, 0, mMaxX, mMaxY))
			{
                          checkpause=false;
			}
		break;
		
            }
       
     }

        /**
         * On the ad screens, a release on the ad's centre area or on the download button calls
         * adlink, and one on the bottom-right corner leaves: from the start ad to gameInit and the
         * menu, from the end ad to the end-screen ad. The centre area uses the bundled ad's size
         * even when the downloaded one is shown.
         */
        public void pointerReleased(int x, int y) {
            if ( M.GameScreen == M.GameStartAd||  M.GameScreen == M.GameEndAd)
        {            
               if (check_touch(x, y, mMaxX/2 - mTexAdd1.getWidth()/2, mMaxY/2 - mTexAdd1.getHeight()/2, mTexAdd1.getWidth(), mTexAdd1.getHeight()))
        {
                
                adlink();	
        }
            
            if (check_touch(x, y, 0, mMaxY-download.getHeight(), download.getWidth(), download.getHeight()))
        {
              adlink();	
        }
            if (check_touch(x, y, mMaxX-skip.getWidth(), mMaxY-skip.getHeight(), skip.getWidth(), skip.getHeight()))
        {
                    if ( M.GameScreen == M.GameStartAd)
                    {
                        gameInit();
                    }
                    if ( M.GameScreen == M.GameEndAd)                    {
                        vservMidlet = mid;
                        // The static flag lets the end ad start only once; repeated taps return
                        // right away.
                        if (isEndInstanceRunning) return;
                        isEndInstanceRunning = true;
                        // Every setting is passed to the ad manager as a string value.
                        configHashTable = new Hashtable<>();
                        configHashTable.put("staticAdOnlyOnFailure", "false");
                        configHashTable.put("zoneId", "YOUR_VSERV_ZONE_ID");
                        configHashTable.put("viewMandatory", "true");
                        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                        configHashTable.put("staticAdPosition", "0");
                        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                        configHashTable.put("showAds", "true");
                        new VservManager(vservMidlet, configHashTable).showAtEnd();
                        return;
                    }
                    
        }
                   
        }
      
      // Ad screens have no case below, so this switch does nothing for them.
      switch(M.GameScreen)
          {
            case M.GameStart:
                // Each release clears the menu highlight.
                selselect = 0;
                     // Play starts the slide-up through GameGoingtoStart on the next frame.
                     if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2 ), playY - (mImg_btn.getHeight() / 2) - 60, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 0;
                        signbordSel = 1;
                       backselselect=0;
                        M.GameScreen = M.GameGoingtoStart;
                    }

                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)+40, playY - (mImg_btn.getHeight() / 2) - 30, mImg_btn.getWidth(),mImg_btn.getWidth()))                    {
                        selselect = 0;
                        backselselect=0;
                        M.GameScreen = M.GameHighScore;
                    }
                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)+40, playY - (mImg_btn.getHeight() / 2) +30, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 0;
                        // The exit button works only after a menu press has cleared exitch.
                        if(!exitch)
                {                          
                            M.GameScreen = M.GameEndAd;
                }
                    }
                    // soundSel picks the icon and sound drives musicPlay; both always flip
                    // together.
                    if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) +30, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 0;
                        if(soundSel ==0)
                        {
                            soundSel = 1;
                            sound =1;
                        }
                                
                        else
                        {
                            soundSel = 0;
                            sound = 0;
                        }
                    }
                     if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2), playY - (mImg_btn.getHeight() / 2), mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 0;                      
                        backselselect=0;
                        M.GameScreen = M.GameHelp;      
                    }
                     if (check_touch(x, y, playX - (mImg_btn.getWidth() / 2)-40, playY - (mImg_btn.getHeight() / 2) - 30, mImg_btn.getWidth(),mImg_btn.getHeight()))                    {
                        selselect = 0;                     
                        backselselect=0;
                        M.GameScreen = M.GameAboutus;              
                    }
               
            break;

            case M.GamePlay:
                // A pause set by the press switches to the pause screen; otherwise a release in
                // the left or right half of the TX by TY area sets acx, and the direction lasts
                // until another input changes it.
                if(checkpause)
                {
                    M.GameScreen = M.GamePause;
                }
                if (check_touch(x, y, 0, 0, TX/2, TY) )                {
                    acx = 1;
                }else
                    if (check_touch(x, y, TX/2, 0, TX/2, TY) )                {
                    acx = -1;
                }
                
            break;

            // A release on retry starts the slide back to the menu, which ends by resetting the
            // round.
            case M.GameOver:
                    retrysel=0;
                    if (check_touch(x, y, (mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY - mImg_Retry[0].getHeight(), mImg_Retry[0].getWidth(), mImg_Retry[0].getHeight()))
                {
                        retrysel=0;
                       M.GameScreen = M.GameRetry2Start;
                }

               break;

            // This case has no break, so control goes on into the about and help cases; they test
            // the same back button, so the result is the same.
            case M.GameHighScore:
                
                    if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight()))
                {
                        backselselect=0;
                        M.GameScreen = M.GameStart;
                }
            case M.GameAboutus:
                backselselect=0;
                if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight()))
                {
                    backselselect=0;
                    M.GameScreen = M.GameStart;
                }
				
            case M.GameHelp:
                backselselect=0;
                if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight()))
                {
                    backselselect=0;
                    M.GameScreen = M.GameStart;
                }

                break;
            // Any release on the pause screen resumes play.
            case M.GamePause:
		if (check_touch(x, y, 0, 0, mMaxX, mMaxY))
			{
                            
			  M.GameScreen = M.GamePlay;
                            
                System.out.println("Released ");
			}
			
		break;	

               }  
        }

        public void keyPressed(int keyCode) {
        
            // The menu highlight wraps between 1 and 6.
            int key = getGameAction(keyCode);
        switch(M.GameScreen)
        {
      
        case M.GameStart:
		
		// UP and LEFT step back and RIGHT and DOWN step forward with wrapping; from 0, after a
		// touch, UP gives 6 and DOWN gives 1.
		switch( key)
		{
		
		case  UP:
		
                        if (selselect <= 1)			
				selselect = 6;
            		else			
				selselect--;
		
		break;
	
		case  LEFT:
			
			  if (selselect <= 1)
				selselect = 6;
      			else
				selselect--;					
		    
                
		break;
	
		case  RIGHT:
		
		   if (selselect == 6)
			selselect = 1;
		   else
			selselect++;
		    	
		    break;
		case  DOWN:
                    if (selselect == 6)
			selselect = 1;
		    else
			selselect++;
                   
		break;
		
		// FIRE acts on the highlight: 1 play, 2 about, 3 score, 4 help, 5 sound toggle, 6 end ad.
		// Play sets selselect to 0, so none of the later tests in this block also match.
		case  FIRE:
                    if (selselect == 1)
                    {
                            M.GameScreen = M.GameGoingtoStart;
                             selselect = 0;
                             signbordSel = 1;
                         
                    }
                    if (selselect == 5)
                    {
                        if (soundSel == 0)
                        {
                            soundSel = 1;
                            sound =1;
                        }                                
                        else
                        {
                            soundSel = 0;
                            sound =0;
                        }
                    }
                    if (selselect == 3)
                    {
                        backselselect=0;
                        M.GameScreen = M.GameHighScore;
                    }
                    if (selselect == 2)
                    {
                        backselselect=0;
                        M.GameScreen = M.GameAboutus;
                    }
                     if (selselect == 4)    {
                        backselselect=0;
                         M.GameScreen = M.GameHelp;
                    }
                     if (selselect == 6)
                     {
                         M.GameScreen = M.GameEndAd;
                     }
		
		break;
                default:
		}
                // Raw key code -7 is tested apart from the game action and starts the end-screen
                // ad from the menu, guarded by the same static flag.
                if(keyCode == -7)        {
                    
		    vservMidlet=mid;
                    if (isEndInstanceRunning) return;
                    isEndInstanceRunning = true;
                    configHashTable = new Hashtable<>();
                    configHashTable.put("staticAdOnlyOnFailure", "false");
                    configHashTable.put("zoneId", "YOUR_VSERV_ZONE_ID");
                    configHashTable.put("viewMandatory", "true");
                    configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition", "0");
                    configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    configHashTable.put("showAds", "true");
                    new VservManager(vservMidlet, configHashTable).showAtEnd();
                }
             
                break;

            case M.GamePlay:

		// LEFT and RIGHT set a lasting direction; the cat keeps moving until another input changes
		// acx.
		switch(key)
		{
                        case  LEFT:
		    
                            acx=1;
              
                        break;
                        case  RIGHT:

                            acx=-1;

                        break;
                        default:
		}

                // Raw code -7 leaves the round by sliding back to the menu; -6 pauses, or clears a
                // pending pause flag when one is already set.
                switch(keyCode)
		{
		
		case  -7:
		    
                        M.GameScreen = M.GameRetry2Start;
                        selselect = 1;
		
		break;
                 case  -6:
		if (!checkpause)					
				{
				checkpause =true;
                                M.GameScreen = M.GamePause;
				}
			else
				{
				checkpause =false;
                                }		
		   break;
                }
               
		break;

                  // FIRE or raw code -7 starts the slide back to the menu.
                  case M.GameOver:
			switch(key)
			{
                           case FIRE:
				    M.GameScreen = M.GameRetry2Start;
				    selselect = 1;
			        break;

                            default:

                                
                        }
                        switch(keyCode)
			{
                            case -7:
				    M.GameScreen = M.GameRetry2Start;
				    selselect = 1;
			        break;
                            default:
			}
                        break;
                  // FIRE returns to the menu with the back highlight set; raw code -7 returns
                  // without it.
                  case M.GameHighScore:

			
			switch(key)
			{
			
                                case FIRE:
				    M.GameScreen = M.GameStart;
                                    backselselect=1;
				    selselect = 1;
			        break;
			}
                        switch(keyCode)
			{
			
                            case -7:
                                
				    M.GameScreen = M.GameStart;
				    selselect = 1;
			        break;
			}
                        break;
                  case M.GameAboutus:

			
			switch(key)
			{
			
                                case FIRE:
				    M.GameScreen = M.GameStart;
                                    backselselect=1;
				    selselect = 1;
			        break;
			}
                        switch(keyCode)
			{
			
                            case -7:
                                
				    M.GameScreen = M.GameStart;
				    selselect = 1;
			        break;                           
			}
                        break;
                case M.GameHelp:
			switch(key)
			{
                            case FIRE:
                                    M.GameScreen = M.GameStart;
                                    backselselect=1;
                                    selselect = 1;
                            break;
			}
                        switch(keyCode)
			{
                            case -7:
                                    M.GameScreen = M.GameStart;
                                    selselect = 1;
                            break;
                        }
                        break;
                // Raw code -6 resumes play and clears the pause flag.
                case M.GamePause:

			
			switch(keyCode)
			{
			
                                case -6:
				   checkpause=false;
                                    M.GameScreen = M.GamePlay;
                                   
			        break;
			}
                        
			break;
               
                  

		// On both ad screens raw code -6 calls adlink and -7 skips: the start ad goes to gameInit
		// and the menu, the end ad starts the end-screen ad once.
		case M.GameStartAd:
                case M.GameEndAd:
		
		 switch(keyCode)
        {
            case -6:
                adlink();	
            break;
        }
		
		 switch(keyCode)
        {
            case -7:
                if (M.GameScreen == M.GameStartAd)
		{
                 gameInit();
		}
		if (M.GameScreen == M.GameEndAd)
		{
                   
                    vservMidlet= mid;
                    if (isEndInstanceRunning) return;
                    isEndInstanceRunning = true;
                    configHashTable = new Hashtable<>();
                    configHashTable.put("staticAdOnlyOnFailure", "false");
                    configHashTable.put("zoneId", "YOUR_VSERV_ZONE_ID");
                    configHashTable.put("viewMandatory", "true");
                    configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition", "0");
                    configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    configHashTable.put("showAds", "true");
                    new VservManager(vservMidlet, configHashTable).showAtEnd(); 
                    return;
		}
            break;
        }      
        break;
      }
    }
   
      
    /**
     * Detects whether a circle and a rectangle overlap
     *
     */
     boolean CircRectsOverlap(int RectX, int RectY, int RectDX, int RectDY, int centerX, int centerY, int radius)
    {
        // Tests the circle against the rectangle grown by the radius on each side, so corners
        // count as hits too. Example: a box at x 0 with width 40, center x 55 and radius 16 give
        // 35, which is not more than 20 plus 16, so x passes.
        if ((Math.abs(centerX - (RectX + RectDX / 2))) <= (RectDX / 2) + radius) 
            { 
                if ((Math.abs(centerY - (RectY + RectDY / 2))) <= RectDY / 2 + radius)
                    return true;
                    else
                    return false;
            }
        else
            return false;
        
    }
    /**
     * Get The Y of Hill; to apply validation
     *
     */
    void getY()
    {
        // Fills path with one y per hill column: the first row where the pixel is negative, plus
        // the height offset; columns with no such pixel keep 0.
        int pix[];
        // The offset is the hill top minus a cat frame height, so path values are where the cat
        // would stand.
        int height = (mMaxY - mImg_hillH) - mImg_BallJump[0].getHeight();
        pix = new int [mImg_hillW * mImg_hillH];

        path = new int[mImg_hillW];
        for (int x = 0; x < mImg_hillW; x++)
        {            
            for (int y = 0; y < mImg_hillH; y++)
            {
                // An ARGB int is negative when the top bit of its alpha byte is set, so this finds
                // the first pixel with alpha of 128 or more.
                if (pix[y * mImg_hillW + x] < 0)
                {
                    path[x] = y + height;      
                    break;
                    
                }
                
               
            }
        }
    }
    
    /**
     * Places the menu elements one and a half screens above their resting spots, e.g. minus 480 on
     * a 320-pixel screen, then selects the slide-down state.
     */
    void reset4Over()    {

        BallbalY = (-(mMaxY * 3) / 2);
        iconY = (-(mMaxY * 3) / 2) + mMaxY - mImg_start[1].getHeight();
        hilly = (-(mMaxY * 3) / 2) + mMaxY - mImg_hillH;
        playY = (-(mMaxY * 3) / 2) + (mMaxY - mImg_start[0].getHeight()) / 2;
        signY = (-(mMaxY * 3) / 2) + mMaxY - mImg_hillH - mImg_signbordH;
        birdY = (-(mMaxY * 3) / 2) + mImg_ballbalanceH - mImg_cloud[2].getWidth();
        M.GameScreen = M.GameRetry2Start;	
    }

    /**
     * Requests a repaint every 60 ms without end; painting runs the game step, so a frame takes at
     * least 60 ms plus the paint time. An interrupt ends the loop silently.
     */
    public void run() {
    	try {
            while (true)
                {
		Thread.sleep(60);
	        repaint();
		}
          }
    	catch (Exception e)
    	{
        } 
    }
    
    /**
     * With sound on, the player is closed and rebuilt from the resource, then realized, prefetched
     * and started; gamepaint calls this only when the player is not started, such as after
     * hideNotify stopped it. With sound off it only stops the player.
     */
    public void musicPlay(int i) throws MediaException {
        if(sound==0)
        {
            try
            {
                soundplay[i].close();
                soundplay[i] = Manager.createPlayer(this.getClass().getResourceAsStream("/bg.mid"), "audio/midi");

                soundplay[i].realize();
                soundplay[i].prefetch();
                soundplay[i].start();
							      
            } catch (IOException ex) {
                ex.printStackTrace();
          }
        }     
        if(sound==1)
            soundplay[0].stop();
    }
    
    /**
     * Static guard against starting the end-screen ad twice; only set true in the shown code
     * paths.
     */
    static boolean isEndInstanceRunning;
    static MIDlet vservMidlet;
    static Hashtable configHashTable;
    /**
     * Takes the first value of each of the first three channels; a positive first channel sets acx
     * to 1 and zero or negative sets -1, so while samples arrive the cat is always steered one way
     * or the other.
     */
    public void dataReceived(SensorConnection sc, Data[] datas, boolean bln) {
        sx=(datas[0].getDoubleValues()[0]);
        sy=(datas[1].getDoubleValues()[0]);
        sz=(datas[2].getDoubleValues()[0]);
        if(sx>0)
            acx = 1;
        else
            acx = -1;
    }
    
    
}
