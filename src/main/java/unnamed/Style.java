package unnamed;

/**
 * How a widget looks: its background, padding and margin (each indexed left, top, right, bottom)
 * and the alignment of its content. Alignment 0 is top, 1 left, 2 bottom, 3 right, 4 centre.
 */
public final class Style {
    Picture backgroundImage;
    Renderer backgroundPainter;
    int bgTransparency = 255;
    final int[] padding = new int[4];
    final int[] margin = new int[4];
    int alignment = 4;

    public final void setBackgroundImage(Picture image) {backgroundImage=image;}
    public final void setBackgroundPainter(Renderer painter) {backgroundPainter=painter;}
    public final void setBgTransparency(int alpha) {bgTransparency=alpha;}
    public final void setPadding(int left, int top, int right, int bottom) {set(padding,left,top,right,bottom);}
    public final void setMargin(int left, int top, int right, int bottom) {set(margin,left,top,right,bottom);}
    public final void setSidePadding(int side, int value) {padding[side]=value;}
    public final void setAlignment(int alignment) {this.alignment=alignment;}

    private static void set(int[] sides, int left, int top, int right, int bottom) {
        sides[0]=left;sides[1]=top;sides[2]=right;sides[3]=bottom;
    }

    /** Padding and margin on both sides of one axis: side 0 for the width, 1 for the height. */
    final int extra(int side) {return padding[side]+padding[side+2]+margin[side]+margin[side+2];}

    /** Where content of the given size starts in the room, by this style's alignment. */
    final int align(int room, int size, boolean vertical) {
        int a=alignment-(vertical?0:1);
        return a==0?0:a==2?room-size:(room-size)/2;
    }
}
