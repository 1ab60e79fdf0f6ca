package unnamed;

/** The start screen's camera key: captures a picture. */
final class CameraSoftkey extends ImageButton {
    private final StartScreen screen;

    CameraSoftkey(StartScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(normal,pressed,disabled,rollover);
        this.screen=screen;
    }

    protected final void action() {StartScreen.getCameraView(screen).capture();}
}
