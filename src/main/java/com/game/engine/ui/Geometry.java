package com.game.engine.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Font metrics for the game's layout. The arguments follow the J2ME font constants: size 8
 * small, 0 medium, 16 large; style bits 1 bold, 2 italic. The face is the system's.
 */
public final class Geometry {
    private static final int SIZE_SMALL = 8;
    private static final int SIZE_LARGE = 16;

    private final Paint paint;

    private Geometry(Paint paint) {
        this.paint = paint;
    }

    public static Geometry create(int face, int style, int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, style & (Typeface.BOLD | Typeface.ITALIC)));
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
