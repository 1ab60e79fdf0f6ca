package unnamed;

/** The start screen's background: one dark colour. */
final class StartScreenBackground implements Renderer {
    StartScreenBackground(StartScreen screen) {}

    public final void paint(Painter painter, Rect rect) {
        painter.setColor(0x202830);
        painter.fillRect(0,0,rect.width,rect.height);
    }
}
