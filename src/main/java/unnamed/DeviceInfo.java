package unnamed;

/** The measures of this device's screen, taken from the canvas when the program starts. */
final class DeviceInfo {
    static final int portraitLayout = 0, tallLayout = 1, landscapeLayout = 2;
    static int screenWidth, screenHeight, dialogWidth, dialogHeight, charWidth, layoutMode;

    /** Landscape when wider than tall, tall from 400 px high, else portrait. */
    static void measure(int width, int height) {
        screenWidth=width;
        screenHeight=height;
        layoutMode=width>height?landscapeLayout:height>=400?tallLayout:portraitLayout;
        dialogWidth=Math.min(160,width-16);
        dialogHeight=Math.min(120,height-16);
        charWidth=TextFont.getDefault().stringWidth("0");
    }
}
