package unnamed;

/** The game screen's right key: shows the about popup, or hides it when it is shown. */
final class RightSoftkey extends ImageButton {
    RightSoftkey(GameScreen screen, String normal, String pressed, String disabled, String rollover) {
        super(screen,normal,pressed,disabled,rollover);
    }

    protected final void action() {
        GameView view=((GameScreen) screen).getGameView();
        if (view.getActivePopup()!=null) view.hidePopup();
        else view.showPopup();
    }
}
