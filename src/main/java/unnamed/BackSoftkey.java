package unnamed;

/** The game screen's back key: back to the camera screen. */
final class BackSoftkey extends ImageButton {
    BackSoftkey(GameScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(screen,normal,pressed,disabled,rollover);
    }

    protected final void action() {UiManager.getInstance().show(screen.midlet.getStartScreen());}
}
