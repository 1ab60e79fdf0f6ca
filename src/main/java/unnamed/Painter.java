/*
 * Wraps a platform graphics target in a translated coordinate system. translate accumulates an
 * offset that each drawing call adds to its coordinates before passing them to the
 * GraphicsImplementation, and the clip getters subtract it again. Colour and font are kept here,
 * and alpha is forwarded to the implementation. Bitmap fonts draw their own glyphs through this
 * painter, while other fonts use the native drawString. drawText reads bits of its anchor to add a
 * shadow pass and lines above, through or under the text.
 */
package unnamed;

public class Painter {
    private int offsetX;
    private int offsetY;
    private int color;
    private TextFont font = TextFont.getDefault();
    private GraphicsImplementation graphics;
    private Object target;

    Painter(Object g) {target=g;graphics = UiManager.getInstance().getImplementation();}

    final void setTarget(Object g) {
        target = g;
    }

    final Object getTarget() {return target;}

    /**
     * Offsets add up across calls and are never reset here, so a caller undoes a shift by
     * translating with the negated values.
     */
    public final void translate(int x,int y) {offsetX+=x;offsetY+=y;}
    public final int getOffsetX() {return offsetX;}
    public final int getOffsetY() {return offsetY;}
    public final int getColor() {return color;}
    
    public final void setColor(int color) {
    	// Only the low 24 bits are kept, so an alpha byte in the argument is dropped; alpha is set
    	// separately through setAlpha.
    	this.color=color&0xFFFFFF;
    	graphics.setColor(target, this.color);
    }
    
    public final void setFont(TextFont f) {
        font=f;
        // Bitmap fonts are never handed to the native graphics; they draw themselves in
        // drawSingleText.
        if (!(font instanceof BitmapFont)) {
            graphics.setFont(target,f.getNativeFont());
        }
    }

    public final int getClipWidth() {return graphics.getClipWidth(target);}
    /**
     * The order is width, height, x, y, the same order setClip reads, so a saved box can be
     * restored. x and y are in translated coordinates.
     */
    public final int[] getClipBox() {
        return new int[] {getClipWidth(), getClipHeight(), getClipX(), getClipY()
            };
    }
    public final void setClip(int[] bounds) {
        graphics.setClip(target, bounds[2] + offsetX, bounds[3] + offsetY, bounds[0], bounds[1]);
    }
    public final int getClipHeight() {return graphics.getClipHeight(target);}
    public final int getClipX() {return graphics.getClipX(target) - offsetX;}
    public final int getClipY() {return graphics.getClipY(target) - offsetY;}
    public final void clipRect(int x, int y, int width, int height){graphics.clipRect(target,x + offsetX, y + offsetY, width, height);}
    public final void fillRect(int x, int y, int width, int height){graphics.fillRect(target, x + offsetX, y + offsetY, width, height);}
    public final void drawLine(int x1, int y1, int x2, int y2) {graphics.drawLine(target, x1 + offsetX, y1 + offsetY, x2 + offsetX, y2 + offsetY);}
    public final void drawRect(int x, int y, int width, int height) {graphics.drawRect(target, x + offsetX, y + offsetY, width, height);} 
    public final void drawRoundRect(int x, int y, int width, int height) {graphics.drawRoundRect(target, x + offsetX, y + offsetY, width, height);} 
    public final void fillArc(int x, int y,int width,int height,int startAngle, int arcAngle){graphics.fillArc(target, x + offsetX, y + offsetY, width, height, startAngle, arcAngle);}
    public final void drawArc(int x, int y,int width,int height,int startAngle, int arcAngle){graphics.drawArc(target, x + offsetX, y + offsetY, width, height, startAngle, arcAngle);}
    
    private void drawSingleText(String s, int x, int y) {
    	if (!(font instanceof BitmapFont)) {
    		graphics.drawString(target, s, x + offsetX, y + offsetY);
    	} else {
    		char[] chars = s.toCharArray();
    		// The bitmap font receives the untranslated x and y together with this painter.
    		font.drawChars (this, chars, 0, chars.length, x, y);
    	}
    }


    public final void drawText(String str, int x, int y, int anchor) {
        // Bits 8 and 16 add a shadow pass: they are cleared, and the remaining anchor is drawn
        // once in black 2 pixels up (bit 8) or in white 2 pixels down (bit 16). This pass uses
        // alpha 140 if alpha was 255, and then colour and alpha are restored. If both bits are
        // set, only the white pass runs. Bits 1, 2 and 4 draw a line across the text width at its
        // bottom, middle and top. Anchor 9 therefore draws an underlined black copy at y - 2 and
        // then the underlined text at y.
        while (anchor != 0) {
            boolean left=(anchor&8)!=0,right=(anchor&16)!=0;
            if (left||right) {
                anchor=anchor&~8&~16;
                int oldColor=color,alpha=graphics.getAlpha(),textColor=0,offset=-2;
                if (right){textColor=0xFFFFFF;offset=2;}
                setColor(textColor);
                if (alpha==255) setAlpha(140);
                drawText(str, x, y + offset, anchor);
                setAlpha(alpha);
                setColor(oldColor);
            } else {
            	drawSingleText(str, x, y);
                if ((anchor&1) != 0) {
                    drawLine(x, y + font.getHeight() - 1, x + font.stringWidth(str), y + font.getHeight() - 1);
                }
                if ((anchor & 2) != 0) {
                    drawLine(x, y + (font.getHeight() / 2), x + font.stringWidth(str), y + (font.getHeight() / 2));
                }
                if ((anchor & 4) != 0) {
                    drawLine(x, y, x + font.stringWidth(str), y);
                }
                return;
            }
        }
        // Reached for anchor 0, or when clearing bits 8 and 16 leaves no other bits set.
        drawSingleText(str, x, y);
    }

    public final void drawTextTop(String str, int x, int y) {drawText(str, x, y, 0);}

    public final void drawImage(Picture img, int x, int y) {img.paint(this,target,x,y);}

    public final void drawImageRegion(Picture img, int x, int y, int w, int h) {
        // Scales the whole picture to w by h instead of cutting out a part of it.
        drawImage(img.scaled(w,h),x,y);
    }

    final void drawObject(Object o, int x, int y, int anchor) {
        // A zero anchor uses the plain drawImage call; any other value uses the anchored one.
        if (anchor!=0) graphics.drawImageAnchored(target,o,x + offsetX, y + offsetY,anchor);
        else graphics.drawImage(target,o,x + offsetX, y + offsetY);
    }

    final void drawPixels(int[] pixels, int transform, int x, int y,
        int width, int height, boolean hasAlpha) {
        graphics.drawRGB(target,pixels, 0, x + offsetX, y + offsetY, width,
            height, hasAlpha);
    }

    public final void drawTransformed(int sx, int sy, int sw, int sh,int transform, int tx, float zx, float zy,
        float angle) {
        graphics.drawTransformed(target,sx + offsetX, sy + offsetY, sw, sh, transform,
             tx, zx, zy, angle);
    }

    public final void drawFlag(int flag,int frame,int x,int y,int shakeFactor,int shakePeriod,boolean isTransparentFlag){
    	graphics.drawFlag(target,flag,frame,x+offsetX,y+offsetY,shakeFactor,shakePeriod,isTransparentFlag);
    }

    public final void drawOptional(int x, int y, int width, int height, byte alpha) {
        // The byte is read as unsigned, so (byte) -1 means 255. Zero draws nothing, and the
        // previous alpha is restored afterwards.
        if (alpha!=0) {int old=getAlpha();setAlpha(alpha&0xff);drawRect(x,y,width,height);setAlpha(old);}
    }

    public final void setAlpha(int alpha) {graphics.setAlpha(alpha);}
    public final int getAlpha() {return graphics.getAlpha();}

    public final void brighten(int amount) {
        // Each channel is raised and capped at 255 on its own, so 0xF08010 brightened by 32 gives
        // 0xFFA030. The local color shadows the field, and setColor then updates the field.
        int old=color,color=0;
        color|=Math.min(255,((old>>16)&255)+amount)<<16&0xFF0000;
        color|=Math.min(255,((old>>8)&255)+amount)<<8&0xFF00;
        color|=Math.min(255,(old&255)+amount)&0xFF;
        setColor(color);
    }

    public final void darken(int amount) {
        int old=color,color=0;
        // Each channel drops and stops at 0, so 0x104080 darkened by 32 gives 0x002060.
        color|=Math.max(0,((old>>16)&255)-amount)<<16&0xFF0000;
        color|=Math.max(0,((old>>8)&255)-amount)<<8&0xFF00;
        color|=Math.max(0,(old&255)-amount)&0xFF;
        setColor(color);
    }
}
