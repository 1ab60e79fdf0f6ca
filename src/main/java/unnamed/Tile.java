/*
 * Holds one tile's picture, its column and row on a Board, and a pixel position that starts at
 * column and row times BoardMetrics.tileSize. moveX and moveY shift the pixel position, and
 * setters set it directly, without touching column or row. isAdjacent asks the board for its empty
 * tile and tests whether this tile sits beside it.
 */
package unnamed;

public final class Tile {
    private final int tileSize;
    private Board board;
    private Picture image;
    private int column;
    private int row;
    private int pixelX;
    private int pixelY;
    private int originX;
    private int originY;
    private int width;
    private int height;

    public Tile(Board board, Picture image, int column, int row) {
        this.board = board;
        this.image = image;
        this.column = column;
        this.row = row;

        tileSize = BoardMetrics.tileSize;

        pixelX = column * tileSize;
        // With a tile size of 40, column 2 and row 1 start at pixel (80, 40).
        pixelY = row * tileSize;
    }

    public final boolean isAdjacent() {
        Tile emptyTile = board.getEmptyTile();
        if (emptyTile == null) {
            return false;
        }

        // Only orthogonal neighbours count: a diagonal neighbour, or the empty tile itself at
        // distance 0, gives false. With no empty tile it returns false.
        if ((column == emptyTile.column && Math.abs(row - emptyTile.row) == 1) ||
            (row == emptyTile.row && Math.abs(column - emptyTile.column) == 1)) {
            return true;
        }

        return false;
    }

    /**
     * Changes only the pixel position; column and row stay as they are until set separately.
     */
    public final void moveX(int dx) {
        pixelX += dx;
    }

    public final void moveY(int dy) {
        pixelY += dy;
    }

    public final Picture getImage() {
        return image;
    }

    public final int getPixelX() {
        return pixelX;
    }

    public final void setPixelX(int pixelX) {
        this.pixelX = pixelX;
    }

    public final int getPixelY() {
        return pixelY;
    }

    public final void setPixelY(int pixelY) {
        this.pixelY = pixelY;
    }

    public final int getColumn() {
        return column;
    }

    public final void setColumn(int column) {
        this.column = column;
    }

    public final int getRow() {
        return row;
    }

    public final void setRow(int row) {
        this.row = row;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setOrigin(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getOriginX() {
        return originX;
    }

    public final int getOriginY() {
        return originY;
    }
}
