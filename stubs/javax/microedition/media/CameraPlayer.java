/*
 * Stand-in for the phone's camera: a Player that is its own VideoControl. It draws no preview; its
 * snapshot is the bytes of the picture file named by the system property camera.image.
 */
package javax.microedition.media;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.media.control.VideoControl;

import org.microemu.midp.media.BasicPlayer;

final class CameraPlayer extends BasicPlayer implements VideoControl {
    public void close() {setState(CLOSED);}
    public String getContentType() {return "video/raw";}
    public Control[] getControls() {return new Control[] {this};}
    public Control getControl(String type) {return type.endsWith("VideoControl") ? this : null;}

    /** The preview is the device's own drawing; this stand-in has none. */
    public Object initDisplayMode(int mode, Object canvas) {return null;}
    public void setDisplayLocation(int x, int y) {}
    public void setDisplaySize(int width, int height) {}
    public void setVisible(boolean visible) {}

    public byte[] getSnapshot(String type) throws MediaException {
        try {
            return Files.readAllBytes(Paths.get(System.getProperty("camera.image")));
        } catch (IOException e) {
            throw new MediaException("no snapshot: " + e);
        }
    }
}
