package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Pictures from the jar root, and the counter's pictures of numbers. */
final class Resources {
    static Picture getImage(String name) {
        try {
            return Picture.fromImage(Image.createImage("/"+name));
        } catch (IOException e) {
            throw new RuntimeException("no image "+name);
        }
    }

    /** The number drawn in black in the default font on white. */
    static Picture getNumberImage(int n) {
        String s=String.valueOf(n);
        TextFont f=TextFont.getDefault();
        Image image=Image.createImage(f.stringWidth(s)+2,f.getHeight());
        new Painter(image.getGraphics()).drawTextTop(s,1,0);
        return Picture.fromImage(image);
    }
}
