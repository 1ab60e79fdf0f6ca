package unnamed;

/** Anything that has a Style. */
public interface StyledElement {
    Style getStyle();
}
