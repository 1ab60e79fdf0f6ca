package unnamed;

/** The game screen's right key: shows the about popup, or hides it when it is shown. */
final class RightSoftkey extends ImageButton {
    private final GameScreen screen;

    RightSoftkey(GameScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(normal,pressed,disabled,rollover);
        this.screen=screen;
    }

    protected final void action() {
        GameView view=screen.getGameView();
        if (view.getActivePopup()!=null) view.hidePopup();
        else view.showPopup();
    }
}
