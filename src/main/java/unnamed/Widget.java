package unnamed;

/**
 * One element of the UI. x and y are relative to the parent panel. A preferred size that is not
 * set is computed, with the style's padding and margin added; the margin is kept out of the bounds
 * a layout hands over through setBounds.
 */
public class Widget implements StyledElement {
    private final Style style = new Style();
    private int x, y, width, height;
    private int preferredWidth = -1, preferredHeight = -1;
    private boolean visible = true;
    private boolean focusable;
    private String uiid;
    Panel parent;
    Object constraint;

    public final Style getStyle() {return style;}

    public int getPreferredWidth() {return preferredWidth>=0?preferredWidth:computePreferredSize().getWidth()+style.extra(0);}
    public int getPreferredHeight() {return preferredHeight>=0?preferredHeight:computePreferredSize().getHeight()+style.extra(1);}
    public final void setPreferredWidth(int w) {preferredWidth=w;}
    public final void setPreferredHeight(int h) {preferredHeight=h;}
    protected Size computePreferredSize() {return new Size();}

    public final int getX() {return x;}
    public final int getY() {return y;}
    public final void setX(int x) {this.x=x;}
    public final void setY(int y) {this.y=y;}
    public final int getWidth() {return width;}
    public final int getHeight() {return height;}
    public final void setWidth(int w) {width=w;}
    public final void setHeight(int h) {height=h;}

    final void setBounds(int x, int y, int w, int h) {
        int[] m=style.margin;
        this.x=x+m[0];this.y=y+m[1];width=w-m[0]-m[2];height=h-m[1]-m[3];
    }

    public final int getAbsoluteX() {return parent==null?x:parent.getAbsoluteX()+x;}
    public final int getAbsoluteY() {return parent==null?y:parent.getAbsoluteY()+y;}

    /** The point is in screen coordinates. */
    public final boolean contains(int px, int py) {
        int ax=getAbsoluteX(),ay=getAbsoluteY();
        return visible&&px>=ax&&py>=ay&&px<ax+width&&py<ay+height;
    }

    public void paint(Painter p) {}

    /** The style's background (a painter, else an image; nothing when transparent), then paint. */
    public final void paintComponent(Painter p) {
        if (!visible) return;
        p.translate(x,y);
        if (style.bgTransparency!=0) {
            if (style.backgroundPainter!=null) style.backgroundPainter.paint(p,new Rect(0,0,width,height));
            else if (style.backgroundImage!=null) p.drawImage(style.backgroundImage,0,0);
        }
        paint(p);
        p.translate(-x,-y);
    }

    /** Draws an icon placed in this widget by the style's alignment. */
    final void drawIcon(Painter p, Picture icon) {
        p.drawImage(icon,style.align(width,icon.getWidth(),false),style.align(height,icon.getHeight(),true));
    }

    public final void repaint() {repaint(getAbsoluteX(),getAbsoluteY(),width,height);}
    public final void repaint(int x, int y, int w, int h) {UiManager.getInstance().getImplementation().repaint(x,y,w,h);}

    public final void setVisible(boolean visible) {this.visible=visible;repaint();}
    public final void setUIID(String id) {uiid=id;}
    public final void setFocusable(boolean focusable) {this.focusable=focusable;}

    public void keyPressed(int key) {}
    public void keyReleased(int key) {}
    public void pointerPressed(int x, int y) {}
    public void pointerDragged(int x, int y) {}
    public void pointerReleased(int x, int y) {}
}
