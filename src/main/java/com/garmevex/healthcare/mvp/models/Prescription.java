/*
 * Keeps a prescription's values in an EnumMap keyed by Field, so each field has at most one value
 * and setting it again replaces it; an unset field reads as null.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.EnumMap;

/**
 * A prescription as a value for each of its fields.
 */
public class Prescription implements Serializable {

    public enum Field {
        FIRST_NAME,
        LAST_NAME
    }

    @Expose
    @SerializedName("values")
    private EnumMap<Field, String> mValues = new EnumMap<>(Field.class);

    public String getStringValue(Field field) {
        return mValues.get(field);
    }

    public void setValue(Field field, String value) {
        mValues.put(field, value);
    }
}
