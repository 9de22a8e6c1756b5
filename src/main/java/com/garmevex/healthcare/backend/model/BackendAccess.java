package com.garmevex.healthcare.backend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the user may join the call of an appointment now.
 */
public class BackendAccess {

    @Expose
    @SerializedName("access")
    private boolean mAccess;

    public boolean hasAccess() {
        return mAccess;
    }
}
