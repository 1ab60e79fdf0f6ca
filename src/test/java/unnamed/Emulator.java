/*
 * Starts the MIDlet once per JVM and drives it for the tests. Screens are shown through UiManager
 * and then awaited, while keys and taps go straight to the canvas. Every wait polls and ends in a
 * failed assertion after ten seconds.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import MovingBall.ApplicationMidlet;

/** Starts the MIDlet once, headless in MicroEmulator, with a camera picture of 3 x 3 coloured blocks. */
final class Emulator {
    /**
     * Nine colours, indexed by block row times 3 plus block column.
     */
    static final int[] BLOCKS = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF, 0x00FFFF, 0x800000, 0x008000, 0x000080};
    static String cameraImage;
    static boolean sawSplash;
    static ApplicationMidlet midlet;

    static synchronized ApplicationMidlet start() throws Exception {
        if (midlet != null) return midlet;
        cameraImage = picture(90, 0).getPath();
        System.setProperty("camera.image", cameraImage);
        // Runs MicroEmulator headless with an in-memory record store, loading the MIDlet with the
        // system class loader so the tests share its classes and static state.
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MovingBall.ApplicationMidlet"});
        await(() -> {
            BaseScreen s = UiManager.getInstance().screen;
            // Checked at each poll until the start screen shows, noting whether any poll saw the
            // splash painter.
            sawSplash |= s.getStyle().backgroundPainter instanceof SplashView;
            return s instanceof StartScreen;
        });
        midlet = UiManager.getInstance().screen.midlet;
        return midlet;
    }

    /** A PNG of size x size: 3 x 3 blocks of BLOCKS, each colour turned by `shift` places. */
    static File picture(int size, int shift) throws Exception {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++) image.setRGB(x, y, BLOCKS[(y * 3 / size * 3 + x * 3 / size + shift) % 9]);
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    static void show(BaseScreen screen) {
        UiManager.getInstance().show(screen);
        await(() -> UiManager.getInstance().screen == screen);
    }

    static GraphicsImplementation canvas() {return UiManager.getInstance().getImplementation();}

    /**
     * A press and then a release, called directly on the canvas from the test's thread.
     */
    static void key(int code) {
        canvas().keyPressed(code);
        canvas().keyReleased(code);
    }

    static void tap(int x, int y) {
        canvas().pointerPressed(x, y);
        canvas().pointerReleased(x, y);
    }

    /** The RGB of one pixel of a MIDP image. */
    static int pixel(javax.microedition.lcdui.Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte so results compare with 0xRRGGBB constants.
        return rgb[0] & 0xFFFFFF;
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {Thread.sleep(10);} catch (InterruptedException e) {throw new RuntimeException(e);}
        }
    }
}
