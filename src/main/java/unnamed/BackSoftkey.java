package unnamed;

/** The game screen's back key: back to the camera screen. */
final class BackSoftkey extends ImageButton {
    private final GameScreen screen;

    BackSoftkey(GameScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(normal,pressed,disabled,rollover);
        this.screen=screen;
    }

    protected final void action() {UiManager.getInstance().show(screen.midlet.getStartScreen());}
}
