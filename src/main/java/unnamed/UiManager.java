package unnamed;

import MovingBall.ApplicationMidlet;

import javax.microedition.lcdui.Display;

/**
 * Shows one BaseScreen at a time on its full-screen canvas. A screen is shown on the event thread,
 * through a UiTask refresh.
 */
public final class UiManager {
    static final Object lock = new Object();
    private static UiManager instance;
    /** Set when the MIDlet is destroyed; the program's threads end on it. */
    public boolean closing;
    private final GraphicsImplementation canvas = new GraphicsImplementation();
    private Display display;
    BaseScreen screen = new BaseScreen(null);

    public static synchronized UiManager getInstance() {
        if (instance==null) instance=new UiManager();
        return instance;
    }

    final GraphicsImplementation getImplementation() {return canvas;}

    /** Puts the canvas on the display, takes the device's measures from it and shows the splash. */
    public final void start(ApplicationMidlet midlet) {
        display=Display.getDisplay(midlet);
        display.setCurrent(canvas);
        DeviceInfo.measure(canvas.getWidth(),canvas.getHeight());
        BaseScreen splash=new BaseScreen(midlet);
        splash.getStyle().setBackgroundPainter(new SplashView(midlet));
        show(splash);
    }

    public final void show(BaseScreen next) {display.callSerially(new UiTask(next,null,true));}

    /** Makes the screen the one shown, if it is not yet, and repaints it. */
    final void refreshComponent(StyledElement element, boolean invalidate) {
        BaseScreen next=(BaseScreen) element;
        if (invalidate) next.revalidate();
        if (next!=screen) {
            screen.onHide();
            next.onShow();
            screen=next;
        }
        canvas.repaint();
    }

    final void flushPending() {canvas.serviceRepaints();}
}
