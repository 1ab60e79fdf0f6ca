package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import MovingBall.ApplicationMidlet;

public class CameraTest {
    private ApplicationMidlet midlet;

    @Before
    public void showTheCameraScreen() throws Exception {
        midlet = Emulator.start();
        Emulator.show(midlet.getGameScreen());
    }

    @Test
    public void aCaptureCutsTheBoardFromThePictureAndShowsTheGame() throws Exception {
        Emulator.show(midlet.getStartScreen());
        // Key code 53 is MIDP's KEY_NUM5.
        Emulator.key(53);
        Emulator.await(() -> UiManager.getInstance().screen == midlet.getGameScreen());
        Board board = midlet.getGameScreen().getGameView().getBoard();
        Tile[] tiles = board.tiles;
        assertEquals(9, tiles.length);
        for (int i = 0; i < 9; i++) {
            Tile t = tiles[i];
            // Each tile's origin divided by its size gives the block it was cut from, as row times
            // 3 plus column. A tile at origin (s, 2s) comes from block 7, coloured 0x008000.
            int s = t.getWidth(), block = t.getOriginY() / s * 3 + t.getOriginX() / s;
            assertEquals(Emulator.BLOCKS[block], Emulator.pixel(t.getImage().image, s / 2, s / 2));
        }
        assertSame(tiles[8], board.getEmptyTile());
        assertEquals(0, midlet.getGameScreen().getPage());
    }

    /** Checked at once, as a capture swaps the key bar for the loading picture before it returns. */
    private void assertTheCameraKeyDoesNothing(StartScreen start) throws Exception {
        Emulator.key(53);
        // The soft key still at the bottom centre shows that no capture began.
        assertTrue(start.getComponentAt(DeviceInfo.screenWidth / 2, DeviceInfo.screenHeight - 2) instanceof CameraSoftkey);
        Thread.sleep(200);
        assertSame(start, UiManager.getInstance().screen);
    }

    @Test
    public void whileCapturingOrWithNoCameraTheCameraKeyDoesNothing() throws Exception {
        StartScreen start = midlet.getStartScreen();
        CameraView camera = StartScreen.getCameraView(start);
        Emulator.show(start);
        // Marks the camera as busy, as if a capture were running.
        CameraView.setCapturing(camera, true);
        try {
            assertTheCameraKeyDoesNothing(start);
        } finally {
            CameraView.setCapturing(camera, false);
        }
        System.clearProperty("camera.image");
        try {
            // Showing another screen and then the start screen again makes UiManager call onHide
            // and onShow, so the start screen is shown anew without a camera.
            Emulator.show(midlet.getGameScreen());
            Emulator.show(start);
            assertTheCameraKeyDoesNothing(start);
        } finally {
            // Restored so that later tests have a camera again.
            System.setProperty("camera.image", Emulator.cameraImage);
        }
    }
}
