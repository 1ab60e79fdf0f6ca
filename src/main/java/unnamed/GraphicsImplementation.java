package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The platform side of Painter: each call works on the MIDP Graphics that is its target. It is also
 * the full-screen Canvas the UiManager shows, and hands the platform's paint, key and pointer events
 * to the screen shown. MIDP has no alpha for drawing, so the alpha is only kept.
 */
public final class GraphicsImplementation extends Canvas {
    private int alpha = 255;

    GraphicsImplementation() {setFullScreenMode(true);}

    private static Graphics g(Object target) {return (Graphics) target;}

    final void setColor(Object t, int color) {g(t).setColor(color);}
    final void setFont(Object t, Object font) {g(t).setFont((Font) font);}
    final int getClipWidth(Object t) {return g(t).getClipWidth();}
    final int getClipHeight(Object t) {return g(t).getClipHeight();}
    final int getClipX(Object t) {return g(t).getClipX();}
    final int getClipY(Object t) {return g(t).getClipY();}
    final void setClip(Object t, int x, int y, int w, int h) {g(t).setClip(x,y,w,h);}
    final void clipRect(Object t, int x, int y, int w, int h) {g(t).clipRect(x,y,w,h);}
    final void fillRect(Object t, int x, int y, int w, int h) {g(t).fillRect(x,y,w,h);}
    final void drawLine(Object t, int x1, int y1, int x2, int y2) {g(t).drawLine(x1,y1,x2,y2);}
    final void drawRect(Object t, int x, int y, int w, int h) {g(t).drawRect(x,y,w,h);}
    final void drawRoundRect(Object t, int x, int y, int w, int h) {g(t).drawRoundRect(x,y,w,h,8,8);}
    final void fillArc(Object t, int x, int y, int w, int h, int start, int arc) {g(t).fillArc(x,y,w,h,start,arc);}
    final void drawArc(Object t, int x, int y, int w, int h, int start, int arc) {g(t).drawArc(x,y,w,h,start,arc);}
    final void drawString(Object t, String s, int x, int y) {g(t).drawString(s,x,y,Graphics.TOP|Graphics.LEFT);}
    final int getAlpha() {return alpha;}
    final void setAlpha(int alpha) {this.alpha=alpha;}
    final void drawImage(Object t, Object image, int x, int y) {drawImageAnchored(t,image,x,y,Graphics.TOP|Graphics.LEFT);}
    final void drawImageAnchored(Object t, Object image, int x, int y, int anchor) {g(t).drawImage((Image) image,x,y,anchor);}
    final void drawRGB(Object t, int[] pixels, int offset, int x, int y, int w, int h, boolean alpha) {
        g(t).drawRGB(pixels,offset,w,x,y,w,h,alpha);
    }

    /** MIDP can neither zoom nor rotate: the area (sx, sy, sw, sh) is copied to (tx, sy) as it is. */
    final void drawTransformed(Object t, int sx, int sy, int sw, int sh, int transform, int tx, float zx, float zy, float angle) {
        g(t).copyArea(sx,sy,sw,sh,tx,sy,Graphics.TOP|Graphics.LEFT);
    }

    /**
     * A flag in colour `flag`: shakePeriod one-pixel columns, every other one (by frame) lifted by
     * shakeFactor; a transparent flag has only its top and bottom edge.
     */
    final void drawFlag(Object t, int flag, int frame, int x, int y, int shakeFactor, int shakePeriod, boolean transparent) {
        g(t).setColor(flag);
        for (int i=0;i<shakePeriod;i++) {
            int top=y+((frame+i)&1)*shakeFactor;
            if (transparent) {g(t).fillRect(x+i,top,1,1);g(t).fillRect(x+i,top+shakePeriod,1,1);}
            else g(t).drawLine(x+i,top,x+i,top+shakePeriod);
        }
    }

    protected final void paint(Graphics g) {UiManager.getInstance().screen.paintComponent(new Painter(g));}
    protected final void keyPressed(int key) {UiManager.getInstance().screen.keyPressed(key);}
    protected final void keyReleased(int key) {UiManager.getInstance().screen.keyReleased(key);}
    protected final void pointerPressed(int x, int y) {UiManager.getInstance().screen.pointerPressed(x,y);}
    protected final void pointerDragged(int x, int y) {UiManager.getInstance().screen.pointerDragged(x,y);}
    protected final void pointerReleased(int x, int y) {UiManager.getInstance().screen.pointerReleased(x,y);}
}
