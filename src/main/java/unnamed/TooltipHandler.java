/*
 * Shows one shared label above a pressed key button and paints it while it is visible. It asks the
 * keyboard to repaint the old and new label areas.
 */
package unnamed;

final class TooltipHandler implements Renderer {
    private TextLabel tooltip;
    private boolean tooltipVisible;
    private final VirtualKeyboard repaintListener;

    public TooltipHandler(VirtualKeyboard repaintListener) {
        this.tooltipVisible = true;
        this.tooltip = new TextLabel();
        this.tooltip.setUIID("VKBtooltip");

        this.repaintListener = repaintListener;
    }

    public final void showAt(KeyButton tooltipOwner) {
        tooltipVisible = true;
        // Showing the same text again shows the label where it is.
        if (tooltip.getText().equals(tooltipOwner.getText())) {
            repaintListener.repaint();
            return;
        }

        // The old area is repainted first with a 2-pixel margin so that the previous text is
        // cleared before the label moves.
        repaintListener.repaint(tooltip.getAbsoluteX() - 2, tooltip.getAbsoluteY() - 2, tooltip.getWidth() + 4,
            tooltip.getHeight() + 4);

        tooltip.setText(tooltipOwner.getText());
        tooltip.setWidth(tooltip.getPreferredWidth());
        tooltip.setHeight(tooltip.getPreferredHeight());
        tooltip.setX(tooltipOwner.getAbsoluteX() + (tooltipOwner.getWidth() - tooltip.getWidth()) / 2);
        // The label is centred on the owner and raised by four thirds of its height, so a
        // preferred height of 30 puts it 40 pixels above the owner's top.
        tooltip.setY(tooltipOwner.getAbsoluteY() - (tooltip.getPreferredHeight() << 2) / 3);

        repaintListener.repaint(tooltip.getAbsoluteX() - 2, tooltip.getAbsoluteY() - 2, tooltip.getPreferredWidth() + 4,
            tooltip.getPreferredHeight() + 4);
    }

    public final void paint(Painter painter, Rect rect) {
        if (tooltipVisible) {
            tooltip.paintComponent (painter);
        }
    }

    /**
     * Hides the label without clearing its text, so a later showAt with the same text only
     * repaints.
     */
    static void hide(TooltipHandler handler) {
        handler.tooltipVisible = false;
        handler.repaintListener.repaint();
    }
}
