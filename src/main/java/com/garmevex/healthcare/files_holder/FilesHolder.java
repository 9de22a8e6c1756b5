package com.garmevex.healthcare.files_holder;

import android.content.Context;

import java.io.File;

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
}
