package unnamed;

/** A panel shown over the board. */
final class Popup extends Panel {
}
