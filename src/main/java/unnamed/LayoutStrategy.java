package unnamed;

/** Places the children of a Panel and tells the size they need. */
public abstract class LayoutStrategy {
    public abstract void layoutContainer(Panel target);
    public abstract Size computeSize(Panel target);
    public abstract boolean isScalable();
}
