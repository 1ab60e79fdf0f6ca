package unnamed;

/**
 * Keeps each component's position proportional to the container size, measured against the last
 * size it was laid out at.
 */
public final class ScaleLayout extends LayoutStrategy {
    private int refWidth;
    private int refHeight;

    /**
     * Creates the layout without a reference size, in which case
     * layoutContainer leaves the components untouched.
     */
    public ScaleLayout() {
        refWidth = -1;
        refHeight = -1;
    }

    /**
     * Initialises Layout Manager with the current width and height
     * of the container, but this may also be an arbitrary width and
     * height chosen by the programmer for the container.
     *
     * @param width    the width of the container which is used
     *                 as a reference point to scale from.
     * @param height    the height of the container which is used
     *                  as a reference point to scale from.
     */
    public ScaleLayout(int width, int height) {
        refWidth = width;
        refHeight = height;
    }

    /**
     * Lays out the specified container.
     * Each component's position is scaled by the ratio between the
     * container's current and reference size, and the component is
     * given its preferred size.
     *
     * @param target the container which needs to be laid out.
     */
    public final void layoutContainer(Panel target) {
        // Only the no-argument constructor sets -1, and then positions are never touched.
        if (refWidth < 0) {
            return;
        }
        int ncomponents = target.getComponentCount();
        int currentWidth = target.getWidth();
        int currentHeight = target.getHeight();
        // While the container has no size yet, nothing moves and the reference is kept.
        if (currentWidth == 0 || currentHeight == 0) {
            return;
        }

        for (int i = 0; i < ncomponents; i++) {
            Widget c = target.getComponent(i);
            int xPrev = c.getX();
            int yPrev = c.getY();
            // Truncating integer scaling: at a reference width of 240 and a current width of 320,
            // x 60 becomes 80. A zero reference width or height given to the constructor throws
            // ArithmeticException once a component is present.
            int x = (xPrev * currentWidth) / refWidth;
            int y = (yPrev * currentHeight) / refHeight;

            c.setX(x);
            c.setY(y);
            c.setWidth(c.getPreferredWidth());
            c.setHeight(c.getPreferredHeight());
        }

        // Update the scale reference dimension with the current one.
        refWidth = currentWidth;
        refHeight = currentHeight;
    }

    /**
     * Computes the preferred size of the container using this Layout Manager.
     * The preferred size is the largest right and bottom edge
     * (position plus preferred size) of all components.
     *
     * @param target the container to be laid out
     * @return a Size that represents the preferred dimension of this
     *         Layout Manager.
     */
    public final Size computeSize(Panel target) {
        Size dim = new Size();

        int ncomponents = target.getComponentCount();

        for (int i = 0; i < ncomponents; i++) {
            Widget m = target.getComponent(i);
            dim.setWidth(Math.max(dim.getWidth(), m.getX() + m.getPreferredWidth()));
            dim.setHeight(Math.max(dim.getHeight(), m.getY() + m.getPreferredHeight()));
        }

        return dim;
    }

    /**
     * Checks if this Layout Manager is scalable. This is always <code>true</code>
     * as scaling is this manager's purpose.
     * @return always <code>true</code>, as scaling is this manager's purpose.
     */
    public final boolean isScalable() {
        return true;
    }
}
