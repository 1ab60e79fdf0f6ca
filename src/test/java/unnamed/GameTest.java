/*
 * Tests moves on the game board. Before each test a fresh 60 x 60 picture is handed to the start
 * screen, as a capture would do, and the test waits for the game screen. Tests then press keys or
 * tap tile centres and check tile positions and the page count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import MovingBall.ApplicationMidlet;

public class GameTest {
    private ApplicationMidlet midlet;
    private GameScreen screen;
    private GameView view;
    private Board board;

    /** A new picture on the board, as the camera screen hands it over. */
    @Before
    public void newPicture() throws Exception {
        midlet = Emulator.start();
        screen = midlet.getGameScreen();
        view = screen.getGameView();
        board = view.getBoard();
        midlet.getStartScreen().setImage(Picture.fromImage(Image.createImage(60, 60)));
        Emulator.await(() -> UiManager.getInstance().screen == screen);
    }

    private int[] centre(Tile t) {
        int s = BoardMetrics.tileSize, n = BoardMetrics.size;
        // The board of n x n tiles of side s is centred in the view. With the view at x 0 and 100
        // wide, n 3 and s 20, column 1 has its centre at 20 + 20 + 10 = 50.
        return new int[] {view.getAbsoluteX() + (view.getWidth() - n * s) / 2 + t.getColumn() * s + s / 2,
                view.getAbsoluteY() + (view.getHeight() - n * s) / 2 + t.getRow() * s + s / 2};
    }

    private void assertSlid(Tile t, int column, int row, int page) {
        assertEquals(column, t.getColumn());
        assertEquals(row, t.getRow());
        assertEquals(page, screen.getPage());
    }

    @Test
    public void aKeyMoveAndATapMoveEachSlideTheirTileAndCountOnce() {
        Tile empty = board.getEmptyTile();
        // Key 50 goes with neighbour -1 while the empty tile is above row 2, else key 56 with
        // neighbour -2. The moved tile must take the empty tile's old place.
        int move = empty.getRow() < 2 ? -1 : -2, key = move == -1 ? 50 : 56;
        int column = empty.getColumn(), row = empty.getRow();
        Tile t = board.neighbour(move);
        Emulator.key(key);
        assertSlid(t, column, row, 1);

        t = board.neighbour(empty.getColumn() < 2 ? -3 : -4);
        // Read again because the key move shifted the empty tile.
        column = empty.getColumn();
        row = empty.getRow();
        int[] at = centre(t);
        Emulator.tap(at[0], at[1]);
        assertSlid(t, column, row, 2);
    }

    @Test
    public void anImpossibleMoveOrAFarTapChangesNothing() {
        Tile empty = board.getEmptyTile();
        // A -1 key is pressed first when the empty tile is in row 1. From row 0 or 2, the mirrored
        // tile at (2 - column, 2 - row) lies two rows away, so a tap on it must not slide it.
        if (empty.getRow() == 1) Emulator.key(-1);
        int page = screen.getPage(), column = empty.getColumn(), row = empty.getRow();
        // Key -2 in row 0 and key -1 otherwise are moves the test expects to change nothing.
        Emulator.key(empty.getRow() == 0 ? -2 : -1);
        Tile far = board.tileAt(2 - column, 2 - row);
        int farColumn = far.getColumn(), farRow = far.getRow();
        int[] at = centre(far);
        Emulator.tap(at[0], at[1]);
        assertSlid(empty, column, row, page);
        assertSlid(far, farColumn, farRow, page);
    }

    @Test
    public void theRightKeyOpensTheAboutPopupAndATapOutsideClosesIt() {
        Emulator.key(-7);
        assertNotNull(view.getActivePopup());
        // A tap one pixel inside the view's top-left corner, outside the popup.
        Emulator.tap(view.getAbsoluteX() + 1, view.getAbsoluteY() + 1);
        assertNull(view.getActivePopup());
    }

    @Test
    public void backShowsTheCameraScreen() {
        // Going back shows the start screen through the event thread, hence the wait.
        Emulator.key(-6);
        Emulator.await(() -> UiManager.getInstance().screen == midlet.getStartScreen());
    }
}
