package unnamed;

/** The start screen's back key: leaves the program. */
final class StartBackSoftkey extends ImageButton {
    private final StartScreen screen;

    StartBackSoftkey(StartScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(normal,pressed,disabled,rollover);
        this.screen=screen;
    }

    protected final void action() {
        screen.midlet.destroyApp(true);
        screen.midlet.notifyDestroyed();
    }
}
