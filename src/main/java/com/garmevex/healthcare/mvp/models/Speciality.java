package com.garmevex.healthcare.mvp.models;

import android.content.Context;

import com.garmevex.healthcare.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A field of medicine that doctors work in.
 */
public class Speciality implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("name")
    private String mName;

    public Speciality(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * The specialities the app ships with, to show before the server's list comes: each resource
     * item is "id|name".
     */
    public static List<Speciality> getDefaultSpecialities(Context context) {
        String[] items = context.getResources().getStringArray(R.array.default_specialities);
        List<Speciality> specialities = new ArrayList<>(items.length);
        for (String item : items) {
            String[] parts = item.split("\\|", 2);
            specialities.add(new Speciality(parts[0], parts[1]));
        }
        return specialities;
    }
}
