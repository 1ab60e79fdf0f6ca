/*
 * Stand-in for the phone's camera: the members of MMAPI's VideoControl that the program calls,
 * which MicroEmulator does not have.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

public interface VideoControl extends Control {
    int USE_DIRECT_VIDEO = 1;

    Object initDisplayMode(int mode, Object canvas);
    void setDisplayLocation(int x, int y);
    void setDisplaySize(int width, int height) throws MediaException;
    void setVisible(boolean visible);
    byte[] getSnapshot(String type) throws MediaException;
}
