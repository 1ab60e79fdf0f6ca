package unnamed;

/**
 * A font drawn from a picture that holds its glyphs side by side, one width each, in the order of
 * the characters they stand for. A character it does not hold leaves a blank.
 */
public final class BitmapFont extends TextFont {
    private final Picture glyphs;
    private final String characters;
    private final int glyphWidth;

    public BitmapFont(Picture glyphs, String characters) {
        super(null);
        this.glyphs=glyphs;
        this.characters=characters;
        glyphWidth=glyphs.getWidth()/characters.length();
    }

    public final int stringWidth(String s) {return s.length()*glyphWidth;}
    public final int getHeight() {return glyphs.getHeight();}

    final void drawChars(Painter p, char[] chars, int offset, int length, int x, int y) {
        int h=getHeight();
        int[] pixels=new int[glyphWidth*h];
        for (int i=0;i<length;i++) {
            int k=characters.indexOf(chars[offset+i]);
            if (k<0) continue;
            glyphs.image.getRGB(pixels,0,glyphWidth,k*glyphWidth,0,glyphWidth,h);
            p.drawPixels(pixels,0,x+i*glyphWidth,y,glyphWidth,h,true);
        }
    }
}
