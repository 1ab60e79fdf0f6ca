/*
 * Stand-in for the phone's camera: shadows MicroEmulator's Manager, which has no camera. Its only
 * device is the camera, whose pictures are the file named by the system property camera.image.
 */
package javax.microedition.media;

public final class Manager {
    /** A camera player for capture:// locators while camera.image is set; else no camera. */
    public static Player createPlayer(String locator) throws MediaException {
        if (!locator.startsWith("capture://") || System.getProperty("camera.image") == null) {
            throw new MediaException("no camera for " + locator);
        }
        return new CameraPlayer();
    }
}
