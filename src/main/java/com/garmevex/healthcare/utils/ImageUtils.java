package com.garmevex.healthcare.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

    /**
     * The longest side an uploaded image keeps.
     */
    private static final int MAX_SIDE = 1280;

    private ImageUtils() {
    }

    /**
     * Reads the image and scales it down so that neither side is longer than MAX_SIDE.
     */
    public static Bitmap normalizeImage(InputStream inputStream) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (bitmap == null) {
            throw new IOException("Not an image");
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
