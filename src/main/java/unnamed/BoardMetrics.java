package unnamed;

/** The board's measures: size x size cells, each tileSize pixels square. */
final class BoardMetrics {
    static final int size = 3;
    static int tileSize;
}
