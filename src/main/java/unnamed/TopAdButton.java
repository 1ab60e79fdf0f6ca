package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

/** An ad button: a press asks the platform to open the link of the latest ad. */
class TopAdButton extends ImageButton {
    TopAdButton(GameScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(screen,normal,pressed,disabled,rollover);
    }

    protected final void action() {
        try {
            screen.midlet.platformRequest(GameScreen.adUrl);
        } catch (ConnectionNotFoundException e) {
            System.out.println("cannot open "+GameScreen.adUrl);
        }
    }
}
