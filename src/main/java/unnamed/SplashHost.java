package unnamed;

/** What the splash is shown for: the MIDlet while it builds its screens. */
public interface SplashHost {
}
