/*
 * Draws one virtual-keyboard key as its text inside a one-pixel frame, and passes each pointer
 * press and release to the keyboard along with this key, so the keyboard learns which key was
 * touched.
 */
package unnamed;

/** One key of the virtual keyboard: a framed character. */
final class KeyButton extends Widget {
    private final VirtualKeyboard keyboard;
    private final String text;

    KeyButton(VirtualKeyboard keyboard, String text) {
        this.keyboard=keyboard;
        this.text=text;
    }

    final String getText() {return text;}

    protected final Size computePreferredSize() {
        TextFont f=TextFont.getDefault();
        // Leaves 4 px beside the text on each side and 3 px above and below, matching the (4, 3)
        // text origin in paint.
        return new Size(f.stringWidth(text)+8,f.getHeight()+6);
    }

    public final void paint(Painter p) {
        p.setColor(0);
        p.drawRect(0,0,getWidth()-1,getHeight()-1);
        p.drawTextTop(text,4,3);
    }

    public final void pointerPressed(int x, int y) {keyboard.pressed(this);}
    public final void pointerReleased(int x, int y) {keyboard.released(this);}
}
