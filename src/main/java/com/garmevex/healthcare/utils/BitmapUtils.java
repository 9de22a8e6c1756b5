/*
 * Encodes a bitmap as a JPEG at quality 90 in memory and returns a stream over the encoded bytes.
 * A null bitmap gives a null stream.
 */
package com.garmevex.healthcare.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class BitmapUtils {

    /**
     * On the 0 to 100 scale that Bitmap.compress takes.
     */
    private static final int JPEG_QUALITY = 90;

    private BitmapUtils() {
    }

    /**
     * The bitmap as a JPEG stream; null for no bitmap.
     */
    public static InputStream toInputStream(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
        // The stream reads a copy of the encoded bytes, so the whole image is held in memory.
        return new ByteArrayInputStream(output.toByteArray());
    }
}
