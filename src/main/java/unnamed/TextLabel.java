/*
 * Shows an optional icon, placed by the style's alignment, and its text drawn from the top at the
 * icon's width plus a 2-pixel gap.
 */
package unnamed;

/** An icon, placed by the style's alignment, and a line of text after it. */
public class TextLabel extends Widget {
    private Picture icon;
    private String text = "";
    private int gap = 2;

    public TextLabel() {}
    public TextLabel(Picture icon) {this.icon=icon;}

    public final void setIcon(Picture icon) {this.icon=icon;repaint();}
    public final String getText() {return text;}
    public final void setText(String text) {this.text=text;}

    protected Size computePreferredSize() {
        TextFont f=TextFont.getDefault();
        int w=icon==null?0:icon.getWidth()+gap,h=icon==null?0:icon.getHeight();
        // The width adds the icon's width, the gap and the text's width. The height is the taller
        // of icon and font, and empty text adds none, so a 16 x 16 icon with no text asks for 18 x
        // 16.
        return new Size(w+f.stringWidth(text),Math.max(h,text.length()>0?f.getHeight():0));
    }

    public void paint(Painter p) {
        if (icon!=null) drawIcon(p,icon);
        p.drawTextTop(text,icon==null?0:icon.getWidth()+gap,0);
    }
}
