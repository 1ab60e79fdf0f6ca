package unnamed;

/** The game screen's background: one colour. */
final class GameScreenBackground implements Renderer {
    GameScreenBackground(GameScreen screen) {}

    public final void paint(Painter painter, Rect rect) {
        painter.setColor(0x304050);
        painter.fillRect(0,0,rect.width,rect.height);
    }
}
