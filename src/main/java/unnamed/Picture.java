package unnamed;

import javax.microedition.lcdui.Image;

/** An image as the UI layer draws it. */
public final class Picture {
    final Image image;

    private Picture(Image image) {this.image=image;}

    public static Picture fromImage(Image image) {return new Picture(image);}

    public final int getWidth() {return image.getWidth();}
    public final int getHeight() {return image.getHeight();}

    /** A copy at w x h, nearest pixel; this picture itself when it has that size already. */
    public final Picture scaled(int w, int h) {
        int sw=getWidth(),sh=getHeight();
        if (sw==w&&sh==h) return this;
        int[] src=new int[sw*sh],dst=new int[w*h];
        image.getRGB(src,0,sw,0,0,sw,sh);
        for (int y=0;y<h;y++) for (int x=0;x<w;x++) dst[y*w+x]=src[(y*sh/h)*sw+x*sw/w];
        return new Picture(Image.createRGBImage(dst,w,h,true));
    }

    final void paint(Painter p, Object target, int x, int y) {p.drawObject(image,x,y,0);}
}
