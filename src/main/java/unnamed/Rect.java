package unnamed;

/** The area a Renderer paints, in the coordinates of the widget it paints for. */
public final class Rect {
    public final int x, y, width, height;

    Rect(int x, int y, int width, int height) {this.x=x;this.y=y;this.width=width;this.height=height;}
}
