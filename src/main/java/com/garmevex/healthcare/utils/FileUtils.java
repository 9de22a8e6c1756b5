/*
 * Copies a stream into a file in 8 KB chunks, creating or truncating the file, and closes both the
 * stream and the file even when a read or write fails.
 */
package com.garmevex.healthcare.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private static final int BUFFER_SIZE = 8192;

    private FileUtils() {
    }

    /**
     * Writes the whole stream into the file and closes the stream.
     */
    public static void copyFile(InputStream inputStream, File file) throws IOException {
        // Try-with-resources closes the output first, then the caller's input stream, so the
        // caller must not use that stream afterwards.
        try (InputStream input = inputStream; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;
            // read returns -1 only at the end. A read may fill less than the buffer, so only count
            // bytes are written.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        }
    }
}
