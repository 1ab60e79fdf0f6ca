package unnamed;

/** A worker thread which, after a short delay, hands the captured
 * camera image to the start screen and ends its loading state.
 */
final class ScreenSwitcher extends Thread {
    /**
     * The camera view whose captured image is passed on.
     */
    private final CameraView owner;

    ScreenSwitcher(CameraView owner) {
        super();
        this.owner = owner;
    }

    public final void run() {
        try {
            // An interrupted sleep is ignored, and the handover goes ahead.
            Thread.sleep(50);
        } catch (Exception e) { }
        // The image reaches the board before the loading image is removed, and the capturing flag
        // is cleared last.
        CameraView.getScreen(owner).setImage (owner.getCapturedImage());
        CameraView.getScreen(owner).setLoading (false);
        CameraView.setCapturing(owner, false);
    }
}
