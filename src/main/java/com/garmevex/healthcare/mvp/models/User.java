/*
 * Models a patient or doctor read from the server, with contact details, the chat user id and, for
 * doctors, degree, schedules, affiliations and prices. The list getters never return null, and
 * isDoctor tells the two kinds apart by the type field.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A patient or a doctor as the server describes them; a doctor also has a degree, schedules,
 * affiliations and prices.
 */
public class User implements Serializable {

    /**
     * The serialized names map the JSON values "patient" and "doctor" to these constants.
     */
    public enum Type {
        @SerializedName("patient")
        PATIENT,
        @SerializedName("doctor")
        DOCTOR
    }

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("type")
    private Type mType;
    @Expose
    @SerializedName("firstName")
    private String mFirstName;
    @Expose
    @SerializedName("lastName")
    private String mLastName;
    @Expose
    @SerializedName("email")
    private String mEmail;
    @Expose
    @SerializedName("phone")
    private String mPhone;
    /**
     * When Gson honours Expose, serialize = false lets it read this id from responses but leave it
     * out when a user is written out; an absent id reads as 0.
     */
    @Expose(serialize = false)
    @SerializedName("chatUserId")
    private int mChatUserId;
    @Expose
    @SerializedName("degree")
    private String mDegree;
    @Expose
    @SerializedName("schedules")
    private List<Schedule> mSchedules;
    @Expose
    @SerializedName("affiliations")
    private List<Affiliation> mAffiliations;
    @Expose
    @SerializedName("prices")
    private List<Price> mPrices;

    public String getId() {
        return mId;
    }

    public Type getType() {
        return mType;
    }

    public boolean isDoctor() {
        // A null type counts as not a doctor.
        return mType == Type.DOCTOR;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getFullName() {
        // Joins the names with one space, and a null part shows as "null": first name "Ann" with
        // no last name gives "Ann null".
        return mFirstName + " " + mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public int getChatUserId() {
        return mChatUserId;
    }

    public String getDegree() {
        return mDegree;
    }

    public List<Schedule> getSchedules() {
        // An unset list yields a fresh empty list that is not stored, so adding to it changes
        // nothing and setSchedules must be used to store one; affiliations and prices below work
        // the same way.
        return mSchedules == null ? new ArrayList<>() : mSchedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        mSchedules = schedules;
    }

    public List<Affiliation> getAffiliations() {
        return mAffiliations == null ? new ArrayList<>() : mAffiliations;
    }

    public void setAffiliations(List<Affiliation> affiliations) {
        mAffiliations = affiliations;
    }

    public List<Price> getPrices() {
        return mPrices == null ? new ArrayList<>() : mPrices;
    }

    public void setPrices(List<Price> prices) {
        mPrices = prices;
    }
}
