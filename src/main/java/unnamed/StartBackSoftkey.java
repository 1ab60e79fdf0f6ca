package unnamed;

/** The start screen's back key: leaves the program. */
final class StartBackSoftkey extends ImageButton {
    StartBackSoftkey(StartScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(screen,normal,pressed,disabled,rollover);
    }

    protected final void action() {
        screen.midlet.destroyApp(true);
        screen.midlet.notifyDestroyed();
    }
}
