package unnamed;

import java.util.Vector;

/**
 * A widget holding others. Its layout places them; with none, they stand in a row at their
 * preferred sizes. Pointer events go to the child under the press until the release.
 */
public class Panel extends Widget {
    private final Vector children = new Vector();
    private LayoutStrategy layout;
    private Widget pressed;

    public final void add(Widget w) {addComponent(null,w);}
    public final void addComponent(Object constraint, Widget w) {w.constraint=constraint;w.parent=this;children.addElement(w);}
    public final void removeAll() {children.removeAllElements();}
    public final void setLayout(LayoutStrategy layout) {this.layout=layout;}
    public final int getComponentCount() {return children.size();}
    public final Widget getComponent(int i) {return (Widget) children.elementAt(i);}

    /** The deepest visible widget under the point, in screen coordinates; null if no child is there. */
    public final Widget getComponentAt(int x, int y) {
        for (int i=getComponentCount()-1;i>=0;i--) {
            Widget c=getComponent(i);
            if (c.contains(x,y)) {
                Widget inner=c instanceof Panel?((Panel) c).getComponentAt(x,y):null;
                return inner!=null?inner:c;
            }
        }
        return null;
    }

    /** Lays out this panel and every panel inside it. */
    public void revalidate() {
        layout();
        for (int i=0;i<getComponentCount();i++) if (getComponent(i) instanceof Panel) ((Panel) getComponent(i)).revalidate();
    }

    private void layout() {
        if (layout!=null) {layout.layoutContainer(this);return;}
        int x=getStyle().padding[0];
        for (int i=0;i<getComponentCount();i++) {
            Widget c=getComponent(i);
            c.setBounds(x,getStyle().padding[1],c.getPreferredWidth(),c.getPreferredHeight());
            x+=c.getPreferredWidth();
        }
    }

    protected Size computePreferredSize() {
        if (layout!=null) return layout.computeSize(this);
        Size s=new Size();
        for (int i=0;i<getComponentCount();i++) {
            s.setWidth(s.getWidth()+getComponent(i).getPreferredWidth());
            s.setHeight(Math.max(s.getHeight(),getComponent(i).getPreferredHeight()));
        }
        return s;
    }

    /** Children are laid out again at every paint, so added or removed ones take their place. */
    public void paint(Painter p) {
        layout();
        for (int i=0;i<getComponentCount();i++) getComponent(i).paintComponent(p);
    }

    public void pointerPressed(int x, int y) {pressed=getComponentAt(x,y);if (pressed!=null) pressed.pointerPressed(x,y);}
    public void pointerDragged(int x, int y) {if (pressed!=null) pressed.pointerDragged(x,y);}
    public void pointerReleased(int x, int y) {if (pressed!=null) pressed.pointerReleased(x,y);}
}
