package com.game.engine.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Font metrics for the game's layout. The arguments follow the J2ME font constants: size 8
 * small, 0 medium, 16 large; style bits 1 bold, 2 italic, 4 underlined; face 32 monospace.
 */
public final class Geometry {
    public static final int SIZE_SMALL = 8;
    public static final int SIZE_LARGE = 16;
    public static final int FACE_MONOSPACE = 32;

    private final Paint paint;

    private Geometry(Paint paint) {
        this.paint = paint;
    }

    public static Geometry create(int face, int style, int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface family = face == FACE_MONOSPACE ? Typeface.MONOSPACE : Typeface.DEFAULT;
        paint.setTypeface(Typeface.create(family, style & (Typeface.BOLD | Typeface.ITALIC)));
        paint.setUnderlineText((style & 4) != 0);
        paint.setTextSize(pixelHeight(size));
        return new Geometry(paint);
    }

    /** Small is 12 pixels, medium 16 and large 20. */
    static int pixelHeight(int size) {
        if (size == SIZE_SMALL) {
            return 12;
        }
        return size == SIZE_LARGE ? 20 : 16;
    }

    /** The font's line height. */
    public int getHeight() {
        return paint.getFontMetricsInt(null);
    }

    /** The measured width of the text, rounded up. */
    public int textWidth(String text) {
        return (int) Math.ceil(paint.measureText(text));
    }
}
