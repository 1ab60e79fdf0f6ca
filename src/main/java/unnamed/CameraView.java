package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

/**
 * The camera's preview, shown by the platform over this widget while the start screen is up. A
 * capture takes a snapshot off the event thread, then a ScreenSwitcher hands it to the board.
 */
final class CameraView extends Widget implements Runnable {
    private final StartScreen screen;
    private Player player;
    private VideoControl video;
    private Picture capturedImage;
    private boolean capturing;

    CameraView(StartScreen screen) {this.screen=screen;}

    /** The screen less the bar of keys below it. */
    protected final Size computePreferredSize() {
        return new Size(DeviceInfo.screenWidth,DeviceInfo.screenHeight-screen.getButtonHeight());
    }

    /** Without a camera the preview stays dark and a capture does nothing. */
    final void startCamera() {
        try {
            player=Manager.createPlayer("capture://video");
            player.realize();
            video=(VideoControl) player.getControl("VideoControl");
            video.initDisplayMode(VideoControl.USE_DIRECT_VIDEO,UiManager.getInstance().getImplementation());
            video.setDisplayLocation(getAbsoluteX(),getAbsoluteY());
            video.setDisplaySize(getWidth(),getHeight());
            video.setVisible(true);
            player.start();
        } catch (Exception e) {
            System.out.println("no camera: "+e);
            stopCamera();
        }
    }

    final void stopCamera() {
        if (player!=null) player.close();
        player=null;
        video=null;
    }

    /** A press while a capture runs does nothing. */
    final void capture() {
        if (capturing||video==null) return;
        capturing=true;
        screen.setLoading(true);
        UiTask.enqueue(this);
    }

    /** Takes the snapshot; if that fails, the screen is usable again. */
    public final void run() {
        try {
            byte[] data=video.getSnapshot(null);
            capturedImage=Picture.fromImage(Image.createImage(data,0,data.length));
            new ScreenSwitcher(this).start();
        } catch (Exception e) {
            System.out.println("capture failed: "+e);
            screen.setLoading(false);
            capturing=false;
        }
    }

    public final void paint(Painter p) {
        p.setColor(0);
        p.fillRect(0,0,getWidth(),getHeight());
    }

    final Picture getCapturedImage() {return capturedImage;}
    static StartScreen getScreen(CameraView view) {return view.screen;}
    static void setCapturing(CameraView view, boolean capturing) {view.capturing=capturing;}
}
