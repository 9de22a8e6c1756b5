/*
 * Describes an uploaded file by id, name, address and size. The constructor sets all four
 * together, and the class has no setters.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file uploaded to the chat service.
 */
public class RemoteFile implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("name")
    private String mName;

    @Expose
    @SerializedName("url")
    private String mUrl;

    /**
     * A long, so sizes beyond 2^31-1 fit.
     */
    @Expose
    @SerializedName("size")
    private long mSize;

    public RemoteFile(String id, String name, String url, long size) {
        mId = id;
        mName = name;
        mUrl = url;
        mSize = size;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    public long getSize() {
        return mSize;
    }
}
