package unnamed;

/**
 * A button of a screen, drawn from pictures: normal, pressed, disabled and rollover, each loaded by
 * name (null for none). A press shows the pressed picture; the release runs the button's action.
 */
public abstract class ImageButton extends Widget {
    protected final BaseScreen screen;
    private Picture[] icons = new Picture[4];
    private boolean down;

    public ImageButton(BaseScreen screen, String normal, String pressed, String disabled, String rollover) {
        this.screen=screen;
        String[] names = {normal, pressed, disabled, rollover};
        for (int i=0;i<4;i++) if (names[i]!=null) icons[i]=Resources.getImage(names[i]);
    }

    public final void setIcons(Picture normal, Picture pressed, Picture disabled, Picture rollover) {
        icons=new Picture[] {normal, pressed, disabled, rollover};
        repaint();
    }

    /** The picture shown now. */
    final Picture getIcon() {return down&&icons[1]!=null?icons[1]:icons[0];}

    public final void pressed() {down=true;repaint();}
    public final void released() {down=false;repaint();action();}

    /** What the button does when it is released. */
    protected abstract void action();

    protected Size computePreferredSize() {return new Size(icons[0].getWidth(),icons[0].getHeight());}
    public void paint(Painter p) {drawIcon(p,getIcon());}
    public void pointerPressed(int x, int y) {pressed();}
    public void pointerReleased(int x, int y) {released();}
}
