package unnamed;

/** A width and a height, as computed for a preferred size. */
public final class Size {
    private int width;
    private int height;

    public Size() {}
    public Size(int width, int height) {this.width=width;this.height=height;}
    public final int getWidth() {return width;}
    public final void setWidth(int width) {this.width=width;}
    public final int getHeight() {return height;}
    public final void setHeight(int height) {this.height=height;}
}
