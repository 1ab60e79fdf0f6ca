package unnamed;

/** Paints a widget's background, or anything drawn over it. */
public interface Renderer {
    void paint(Painter painter, Rect rect);
}
