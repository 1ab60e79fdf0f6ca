package MovingBall;

import javax.microedition.midlet.MIDlet;

import unnamed.GameScreen;
import unnamed.SplashHost;
import unnamed.StartScreen;
import unnamed.UiManager;

/**
 * The start: shows the splash, builds the game and camera screens behind it, then shows the camera
 * screen.
 */
public final class ApplicationMidlet extends MIDlet implements SplashHost, Runnable {
    /** A purchase check: ads are off only when the two are equal, and nothing here makes them so. */
    public static String isRFWP = "unpaid";
    public static String pasString = "paid";
    private GameScreen gameScreen;
    private StartScreen startScreen;
    private boolean started;

    protected final void startApp() {
        if (started) return;
        started=true;
        UiManager.getInstance().start(this);
        new Thread(this).start();
    }

    public final void run() {
        gameScreen=new GameScreen(this);
        gameScreen.revalidate();
        startScreen=new StartScreen(this);
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) { }
        UiManager.getInstance().show(startScreen);
    }

    public final GameScreen getGameScreen() {return gameScreen;}
    public final StartScreen getStartScreen() {return startScreen;}

    protected final void pauseApp() {}

    public final void destroyApp(boolean unconditional) {UiManager.getInstance().closing=true;}
}
