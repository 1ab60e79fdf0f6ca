package unnamed;

/** The second ad button; it opens the latest ad's link like the first. */
final class SecondAdButton extends TopAdButton {
    SecondAdButton(GameScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(screen,normal,pressed,disabled,rollover);
    }
}
