/*
 * Holds one block of a doctor's working time and place: start and end times, a flag for each
 * weekday, and the address parts. Each value is a plain field with a getter and setter, read from
 * and written to JSON under its SerializedName.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * When and where a doctor sees patients: the hours ("HH:mm"), the days of the week, and the
 * address.
 */
public class Schedule implements Serializable {

    /**
     * The times are kept as strings and never parsed here, so nothing checks their format or that
     * the start comes before the end.
     */
    @Expose
    @SerializedName("startTime")
    private String mStartTime;
    @Expose
    @SerializedName("endTime")
    private String mEndTime;
    /**
     * Each weekday is its own flag and is false by default, so a new schedule covers no day until
     * a setter turns days on.
     */
    @Expose
    @SerializedName("monday")
    private boolean mMonday;
    @Expose
    @SerializedName("tuesday")
    private boolean mTuesday;
    @Expose
    @SerializedName("wednesday")
    private boolean mWednesday;
    @Expose
    @SerializedName("thursday")
    private boolean mThursday;
    @Expose
    @SerializedName("friday")
    private boolean mFriday;
    @Expose
    @SerializedName("saturday")
    private boolean mSaturday;
    @Expose
    @SerializedName("sunday")
    private boolean mSunday;
    /**
     * The address is split into street address, city, state, country and pin, each a separate
     * string that may be null.
     */
    @Expose
    @SerializedName("address")
    private String mAddress;
    @Expose
    @SerializedName("city")
    private String mCity;
    @Expose
    @SerializedName("state")
    private String mState;
    @Expose
    @SerializedName("country")
    private String mCountry;
    @Expose
    @SerializedName("pin")
    private String mPin;

    /**
     * Only the hours are set here; the days start false and the address parts start null.
     */
    public Schedule(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * Setters store the value as given, with no checks, so the caller keeps the start and end
     * consistent.
     */
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public boolean getMonday() {
        return mMonday;
    }

    public void setMonday(boolean monday) {
        mMonday = monday;
    }

    public boolean getTuesday() {
        return mTuesday;
    }

    public void setTuesday(boolean tuesday) {
        mTuesday = tuesday;
    }

    public boolean getWednesday() {
        return mWednesday;
    }

    public void setWednesday(boolean wednesday) {
        mWednesday = wednesday;
    }

    public boolean getThursday() {
        return mThursday;
    }

    public void setThursday(boolean thursday) {
        mThursday = thursday;
    }

    public boolean getFriday() {
        return mFriday;
    }

    public void setFriday(boolean friday) {
        mFriday = friday;
    }

    public boolean getSaturday() {
        return mSaturday;
    }

    public void setSaturday(boolean saturday) {
        mSaturday = saturday;
    }

    public boolean getSunday() {
        return mSunday;
    }

    public void setSunday(boolean sunday) {
        mSunday = sunday;
    }

    /**
     * Returns only the street part; city, state, country and pin come from their own getters.
     */
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        mPin = pin;
    }
}
