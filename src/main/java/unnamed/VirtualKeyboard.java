package unnamed;

/**
 * A row of keys, one per character it is given. A pressed key shows a tooltip with its character
 * above it; the release hides the tooltip and types the character.
 */
public final class VirtualKeyboard extends Panel {
    private final TooltipHandler tooltip = new TooltipHandler(this);
    final StringBuffer typed = new StringBuffer();

    public VirtualKeyboard(String characters) {
        for (int i=0;i<characters.length();i++) add(new KeyButton(this,characters.substring(i,i+1)));
    }

    final void pressed(KeyButton key) {tooltip.showAt(key);}

    final void released(KeyButton key) {
        TooltipHandler.hide(tooltip);
        typed.append(key.getText());
    }

    /** The keys, then the tooltip over them; the tooltip's place is in screen coordinates. */
    public final void paint(Painter p) {
        super.paint(p);
        int ox=p.getOffsetX(),oy=p.getOffsetY();
        p.translate(-ox,-oy);
        tooltip.paint(p,null);
        p.translate(ox,oy);
    }
}
