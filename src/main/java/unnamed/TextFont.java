package unnamed;

import javax.microedition.lcdui.Font;

/** A font that text is measured and drawn with; the default one is the platform's. */
public class TextFont {
    private static TextFont defaultFont;
    private final Font font;

    TextFont(Font font) {this.font=font;}

    public static TextFont getDefault() {
        if (defaultFont==null) defaultFont=new TextFont(Font.getDefaultFont());
        return defaultFont;
    }

    public int stringWidth(String s) {return font.stringWidth(s);}
    public int getHeight() {return font.getHeight();}
    final Object getNativeFont() {return font;}

    void drawChars(Painter p, char[] chars, int offset, int length, int x, int y) {
        p.drawTextTop(new String(chars,offset,length),x,y);
    }
}
