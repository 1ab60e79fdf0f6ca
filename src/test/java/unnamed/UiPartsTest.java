/*
 * Tests UI parts on their own, drawing through a Painter into a fresh 60 x 60 mutable image, which
 * MIDP creates white. It covers colour and clip handling, text in a bitmap font, the virtual
 * keyboard's tooltip, UiTask's modes and ScaleLayout. The shared emulator is started first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class UiPartsTest {
    private Image image;
    private Painter p;

    @Before
    public void whiteImage() throws Exception {
        Emulator.start();
        image = Image.createImage(60, 60);
        p = new Painter(image.getGraphics());
    }

    private int pixel(int x, int y) {return Emulator.pixel(image, x, y);}

    @Test
    public void painterRules() {
        // setColor drops the alpha byte. brighten and darken shift each channel by the amount and
        // clamp it, so 0x10F0A0 brightens to 0x30FFC0 and darkens to 0x00D080.
        p.setColor(0xFF112233);
        assertEquals(0x112233, p.getColor());
        p.setColor(0x10F0A0);
        p.brighten(32);
        assertEquals(0x30FFC0, p.getColor());
        p.setColor(0x10F0A0);
        p.darken(32);
        assertEquals(0x00D080, p.getColor());

        p.translate(5, 7);
        p.fillRect(0, 0, 1, 1);
        assertEquals(0x00D080, pixel(5, 7));
        // the clip box, in translated coordinates, is restored as a clip
        int[] box = p.getClipBox();
        // The box reads width, height, x and y. After the translation, the image's clip sits at
        // (-5, -7).
        assertArrayEquals(new int[] {60, 60, -5, -7}, box);
        p.clipRect(0, 0, 1, 1);
        // Restoring the box undoes the 1 x 1 clip, so a fill at (40, 40) lands at (45, 47).
        p.setClip(box);
        p.fillRect(40, 40, 1, 1);
        assertEquals(0x00D080, pixel(45, 47));
        p.translate(-5, -7);

        // anchor 9: a black underlined copy 2 px up, then the underlined text in red
        int h = TextFont.getDefault().getHeight();
        p.setColor(0xFF0000);
        p.drawText(" ", 10, 20, 9);
        assertEquals(0x000000, pixel(11, 20 + h - 3));
        assertEquals(0xFF0000, pixel(11, 20 + h - 1));
        // drawText puts back the colour it was given after drawing the black copy.
        assertEquals(0xFF0000, p.getColor());
    }

    @Test
    public void textInABitmapFontShowsItsGlyphs() {
        // A 4 x 2 picture split into glyphs 2 columns wide: A is red and B is blue.
        int[] glyphs = {0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF, 0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF};
        p.setFont(new BitmapFont(Picture.fromImage(Image.createRGBImage(glyphs, 4, 2, true)), "AB"));
        // "BA?" at x 3 puts B's blue at x 3 and 4 and A's red at x 5 and 6. '?' is not in the
        // font, so x 7 stays white.
        p.drawText("BA?", 3, 4, 0);
        assertEquals(0x0000FF, pixel(3, 5));
        assertEquals(0xFF0000, pixel(6, 5));
        assertEquals(0xFFFFFF, pixel(7, 5));
    }

    /** Whether anything dark is painted where TooltipHandler puts the tooltip over the key. */
    private boolean tooltipShown(VirtualKeyboard keyboard, KeyButton key) {
        Image shot = Image.createImage(60, 60);
        keyboard.paintComponent(new Painter(shot.getGraphics()));
        // Scans 8 columns and a font height of rows, from the key's centre x and 4h/3 above its
        // top. With h at 12, the scan starts 16 pixels above the key. Any whole RGB value below
        // 0x808080 counts as dark.
        int x = key.getAbsoluteX() + key.getWidth() / 2, h = TextFont.getDefault().getHeight(), y = key.getAbsoluteY() - (h << 2) / 3;
        for (int dy = 0; dy < h; dy++)
            for (int dx = 0; dx < 8; dx++) if (Emulator.pixel(shot, x + dx, y + dy) < 0x808080) return true;
        return false;
    }

    @Test
    public void aPressedKeyShowsItsTooltipAboveAndTheReleaseTypesIt() {
        // Two keys are laid out by revalidate. The second, "W", is pressed twice, to check that
        // the tooltip shows again after being hidden.
        VirtualKeyboard keyboard = new VirtualKeyboard("MW");
        keyboard.setY(35);
        keyboard.setWidth(60);
        keyboard.setHeight(25);
        keyboard.revalidate();
        KeyButton key = (KeyButton) keyboard.getComponent(1);
        for (int i = 0; i < 2; i++) {
            keyboard.pointerPressed(key.getAbsoluteX() + 2, key.getAbsoluteY() + 2);
            assertTrue("shown on press " + i, tooltipShown(keyboard, key));
            keyboard.pointerReleased(key.getAbsoluteX() + 2, key.getAbsoluteY() + 2);
            assertTrue("hidden on release " + i, !tooltipShown(keyboard, key));
        }
        assertEquals("WW", keyboard.typed.toString());
    }

    @Test(timeout = 5000)
    public void uiTaskModeOneKeepsARuntimeExceptionAndModeTwoWaitsForAnotherTask() {
        RuntimeException error = new IllegalStateException();
        // Mode 1 catches the runnable's RuntimeException, keeps it for getError and still marks
        // the task done.
        UiTask task = new UiTask(() -> {throw error;}, 1);
        task.run();
        assertSame(error, task.getError());
        assertTrue(task.isDone());

        UiTask work = new UiTask(() -> {}, 0);
        new Thread(work).start();
        // Mode 2, run on this thread, is expected to return only after the other task, running on
        // its own thread, is done. The timeout ends the test if it never returns.
        UiTask wait = new UiTask(work, 2);
        wait.run();
        assertTrue(work.isDone());
    }

    @Test
    public void scaleLayoutKeepsProportionsAfterALayoutWithoutASize() {
        Panel panel = new Panel();
        panel.setLayout(new ScaleLayout(100, 100));
        Widget w = new TextLabel();
        w.setX(50);
        panel.add(w);
        // The first layout runs while the panel has no size. Once the panel is 200 x 100, x 50 in
        // the 100 x 100 design space scales to 100.
        panel.revalidate();
        panel.setWidth(200);
        panel.setHeight(100);
        panel.revalidate();
        assertEquals(100, w.getX());
    }
}
