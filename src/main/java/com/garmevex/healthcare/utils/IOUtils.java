/*
 * Writes a bitmap as a quality-90 JPEG into a new file in the default temporary directory, named
 * with the prefix "image" and the suffix ".jpg", and returns that file. Nothing here deletes the
 * file.
 */
package com.garmevex.healthcare.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class IOUtils {

    private static final int JPEG_QUALITY = 90;

    private IOUtils() {
    }

    /**
     * Writes the bitmap to a new temporary JPEG file.
     */
    public static File writeToImageFile(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("image", ".jpg");
        // The stream is closed before the file is returned, so the bytes are flushed when the
        // caller reads it.
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
        }
        return file;
    }
}
