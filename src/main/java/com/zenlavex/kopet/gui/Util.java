/*
 * Turns a drawable into a bitmap and tints a bitmap, so that one icon can be drawn in any theme
 * colour. The result of convertDrawableToBitmap is what changeImageColor takes.
 */
package com.zenlavex.kopet.gui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Colour helpers for the icons that take the theme colour.
 */
public class Util {

    /**
     * Returns the BitmapDrawable's own bitmap when it has one, with no copy made. Otherwise it
     * draws the drawable into a new bitmap the size of the drawable.
     */
    public static Bitmap convertDrawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
            return ((BitmapDrawable) drawable).getBitmap();
        // The intrinsic size is -1 for drawables that have none, such as colours, so it is clamped
        // to at least 1×1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** A copy of the bitmap whose visible pixels take the colour, each keeping its alpha. */
    public static Bitmap changeImageColor(Bitmap source, int color) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[result.getWidth() * result.getHeight()];
        result.getPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        // Fully transparent pixels are left as they are, so the icon's outline keeps its shape.
        for (int i = 0; i < pixels.length; i++)
            if (Color.alpha(pixels[i]) != 0)
                pixels[i] = (color & 0x00ffffff) | (pixels[i] & 0xff000000);
        result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        return result;
    }
}
