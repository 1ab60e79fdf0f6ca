package unnamed;

/** An element whose content loads in the background; UiTask waits for it before setting its painter. */
public interface LoadingElement extends StyledElement {
    boolean isLoaded();
}
