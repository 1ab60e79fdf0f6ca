/*
 * Shows a fixed-size info dialog over the dialog_info.png background. Its paint method draws the
 * app name, the version, a "Developed By" line and the developer name in white, each one centred
 * across the preferred width. Key presses and releases are ignored.
 */
package unnamed;

public final class AboutDialog extends Panel {
    private Picture backgroundImage;
    private TextFont dialogFont;

    public AboutDialog(GameView eventListener) {
        backgroundImage = Resources.getImage("dialog_info.png");
        getStyle().setBackgroundImage (backgroundImage);
        dialogFont = TextFont.getDefault();
    }

    public final void paint(Painter p) {
        p.setColor(0xFFFFFF);
        // Each line is centred at (dialog width - text width) / 2, and each line is placed the
        // font height plus 5 below the one before. With a 15-pixel font the lines sit at y 25, 45,
        // 65 and 85.
        p.drawTextTop(AppInfo.appName,
                (getPreferredWidth() - dialogFont.stringWidth(AppInfo.appName)) / 2, 25);
        p.drawTextTop(AppInfo.appVersion,
                (getPreferredWidth() - dialogFont.stringWidth(AppInfo.appVersion)) / 2,
                25 + dialogFont.getHeight() + 5);
        p.drawTextTop("Developed By",
                (getPreferredWidth() - dialogFont.stringWidth("Developed By")) /
                2,
                25 + 2 * (dialogFont.getHeight() + 5));
        p.drawTextTop (AppInfo.developerName,
                (getPreferredWidth() - dialogFont.stringWidth(AppInfo.developerName)) / 2,
                25 + (3 * (dialogFont.getHeight() + 5)));
    }

    public final void keyPressed(int i) { }

    public final void keyReleased(int i) { }

    protected final Size computePreferredSize() {
        return new Size (
                DeviceInfo.dialogWidth,
                DeviceInfo.dialogHeight);
    }
}
