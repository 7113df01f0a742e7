/*
 * Holds the screen-state codes 0 to 13, the life count, the horizontal step sizes and the tuning
 * values. GameScreen and the settings below it are mutable statics that every class shares.
 */
package FenvoTra;

public class M {
	public static final int GameStart = 0;
	public static final int GamePlay = 1;
	public static final int GameOver = 2;
	public static final int GameHighScore = 3;
	public static final int GameRetry2Start = 4;
	public static final int GameGoingtoStart = 5;
	public static final int GameGoingtoUp = 6;
	public static final int GameReady = 7;
	public static final int GameAboutus = 8;
	public static final int GameHelp = 9;
	public static final int GameLogo = 10;
	public static final int GameStartAd = 11;
	public static final int GameEndAd = 12;
	/**
	 * Distinct from GameReady, the short hold before play; pauseMainApp switches only to this value.
	 */
	public static final int GamePause = 13;
	public static final int Life = 5;
	
	public static final int xIncSlow = 1;
	public static final int xIncNormal = 2;
	public static final int xIncFast = 4;
	public static final int bounce = 6;
	
	public static final int Dc=1;
	
    /**
     * pauseMainApp reads and writes this to switch GamePlay to GamePause.
     */
    public static int GameScreen = GameStart;
    public static int Diff=200;
    public static int gapWidth=20;
    public static int SJump=-20;
    public static int decMy=15;
    /**
     * Starts at the normal step of 2, one of the xInc constants above.
     */
    public static int xInc=xIncNormal;
	
}
