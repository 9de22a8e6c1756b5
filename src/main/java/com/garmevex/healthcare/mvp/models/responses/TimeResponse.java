package com.garmevex.healthcare.mvp.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's time, in milliseconds since the epoch.
 */
public class TimeResponse {

    @Expose
    @SerializedName("time")
    private long mTime;

    public long getTime() {
        return mTime;
    }
}
