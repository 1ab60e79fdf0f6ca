package unnamed;

import MovingBall.ApplicationMidlet;

/** One full screen, shown by the UiManager, which hands it the key and pointer events. */
public class BaseScreen extends Panel {
    protected ApplicationMidlet midlet;

    public BaseScreen(ApplicationMidlet midlet) {
        this.midlet=midlet;
        setWidth(DeviceInfo.screenWidth);
        setHeight(DeviceInfo.screenHeight);
    }

    /** Called when the screen is shown, after its layout. */
    public void onShow() {}

    /** Called when another screen replaces this one. */
    public void onHide() {}
}
