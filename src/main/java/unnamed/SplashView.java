/*
 * Loads the splash image and paints it at the top-left corner. On any screen other than 240 by 320
 * it is first scaled to the screen size.
 */
package unnamed;

final class SplashView implements Renderer {
    private Picture splashImage;

    public SplashView(SplashHost midlet) {
        this.splashImage = Resources.getImage("splash.png");
        // the splash image is drawn at the full screen size

        if (DeviceInfo.screenWidth != 240 || DeviceInfo.screenHeight != 320) {
            this.splashImage = this.splashImage.scaled(DeviceInfo.screenWidth, DeviceInfo.screenHeight);
        }
    }

    public final Picture getImage() {
        return splashImage;
    }

    public final void paint(Painter painter, Rect rect) {
        painter.drawImage(splashImage, 0, 0);
    }
}
