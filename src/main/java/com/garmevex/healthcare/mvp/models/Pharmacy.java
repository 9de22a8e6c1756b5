/*
 * Holds a pharmacy's id, name and address text as given by the server; with no setters and no
 * constructor arguments, its values come from deserialization.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pharmacy implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("name")
    private String mName;
    @Expose
    @SerializedName("address")
    private String mAddress;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }
}
