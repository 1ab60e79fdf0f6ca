package unnamed;

/** The start screen's camera key: captures a picture. */
final class CameraSoftkey extends ImageButton {
    CameraSoftkey(StartScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(screen,normal,pressed,disabled,rollover);
    }

    protected final void action() {StartScreen.getCameraView((StartScreen) screen).capture();}
}
