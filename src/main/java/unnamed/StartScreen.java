/*
 * Runs the camera start screen, with a CameraView in the north area and a bottom bar holding the
 * camera and back buttons. Key 53 or -5 drives the camera button and -7 drives the back button, on
 * both press and release. Showing the screen starts the camera and hiding it stops the camera.
 * setLoading swaps the bar between a loading label and the buttons, and setImage hands a picture
 * to the game screen's board.
 */
package unnamed;

import MovingBall.ApplicationMidlet;

public final class StartScreen extends BaseScreen {
    private CameraView cameraView;
    private ImageButton cameraButton;
    private ImageButton backButton;
    private TextLabel loadingLabel;
    private Panel bottomPanel;

    public StartScreen(ApplicationMidlet app) {
        super(app);

        getStyle().setBackgroundPainter(new StartScreenBackground(this));

        {
            cameraView = new CameraView(this);

            cameraButton = new CameraSoftkey(this,
                    "softkey_camera_opaque.png", "softkey_camera_opaque.png", null, null);

            backButton = new StartBackSoftkey(this,
                    "softkey_back_opaque.png", "softkey_back_opaque.png", null, null);

            loadingLabel = new TextLabel(Resources.getImage("loading.png"));
            loadingLabel.getStyle().setBgTransparency(0);

            bottomPanel = new Panel();
            bottomPanel.setPreferredWidth(getWidth());
            // getButtonHeight returns the larger preferred height of the two buttons. The buttons
            // must therefore exist before this line, and the bar fits the taller one.
            bottomPanel.setPreferredHeight(getButtonHeight());
            EdgeLayout bottomPanelLayout = new EdgeLayout();
            bottomPanelLayout.setMode (2);
            bottomPanel.setLayout (bottomPanelLayout);
            bottomPanel.addComponent("Center", cameraButton);
            bottomPanel.addComponent("East", backButton);
        }

        EdgeLayout menuLayout = new EdgeLayout();
        menuLayout.setMode (2);
        setLayout (menuLayout);

        addComponent("North", cameraView);

        addComponent("South", bottomPanel);
    }

    public final void keyPressed(int i) {
        if (i == 53 || i == -5) {
            cameraButton.pressed();
        }

        if (i == -7) {
            backButton.pressed();
        }
    }

    public final void keyReleased(int i) {
        if (i == 53 || i == -5) {
            cameraButton.released();
        }

        if (i == -7) {
            backButton.released();
        }
    }

    public final void onShow() {
        cameraView.startCamera();
        // Runs after the camera starts so that the layout is recomputed with the camera view
        // active.
        revalidate();
    }

    public final void onHide() {
        cameraView.stopCamera();
    }

    public final void setImage(Picture image) {
        midlet.getGameScreen().getGameView().getBoard().setImage(image);
    }

    public final int getButtonHeight() {
        return Math.max(cameraButton.getPreferredHeight(), backButton.getPreferredHeight());
    }

    /**
     * Both branches rebuild the bar with removeAll, so repeated calls never stack children.
     * Passing false restores the camera button in the centre and the back button in the east, as
     * the constructor built them.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            bottomPanel.removeAll();
            bottomPanel.addComponent("Center", loadingLabel);
        } else {
            bottomPanel.removeAll();
            bottomPanel.addComponent("Center", cameraButton);
            bottomPanel.addComponent("East", backButton);
        }
        repaint();
    }

    /**
     * Static accessor that gives other package classes the private camera view.
     */
    static CameraView getCameraView(StartScreen screen) {
        return screen.cameraView;
    }
}
