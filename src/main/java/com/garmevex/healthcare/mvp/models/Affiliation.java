/*
 * Gson model of a hospital a doctor works with. It reads and writes its name and address under the
 * JSON keys "name" and "address". Both fields are marked @Expose, so they stay included when Gson
 * is set to skip fields without that mark.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A hospital a doctor works with.
 */
public class Affiliation implements Serializable {

    @Expose
    @SerializedName("name")
    private String mName;
    @Expose
    @SerializedName("address")
    private String mAddress;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
