package com.garmevex.healthcare.files_holder;

import android.content.Context;

import com.garmevex.healthcare.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Where the app keeps the files it downloads or makes for a while.
 */
public class FilesHolder {

    private final Context mContext;

    public FilesHolder(Context context) {
        mContext = context;
    }

    public File createCachedFile(String name) {
        return new File(mContext.getCacheDir(), name);
    }

    /**
     * Blocks until the file at the address is kept here under the name.
     */
    public File downloadFile(String url, String name) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("Cannot download " + name + ": " + connection.getResponseCode());
        }
        File file = createCachedFile(name);
        FileUtils.copyFile(connection.getInputStream(), file);
        return file;
    }
}
