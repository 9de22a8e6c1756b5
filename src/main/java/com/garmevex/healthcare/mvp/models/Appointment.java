/*
 * Gson model of an appointment exchanged with the server. The owner, status and paid fields are
 * marked @Expose(serialize = false). When Gson honors @Expose, they are parsed from responses but
 * left out when an appointment is written. The setters are protected, so only subclasses change
 * the id, user, dates and visit type. A subclass can start from an existing appointment through
 * the copy constructor.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A visit between a doctor and a patient. The server sends the other party as the user, and marks
 * the appointment as owned for the doctor who holds it.
 */
public class Appointment implements Serializable {

    /**
     * Which appointments a list asks for.
     */
    public enum Type {
        /**
         * Written as "past" or "future" when this type is sent to the server.
         */
        @SerializedName("past")
        PAST,
        @SerializedName("future")
        FUTURE
    }

    /**
     * Each constant maps to the lowercase string the server uses; for example, "video" parses to
     * VIDEO. A string that matches no constant leaves the field null after parsing.
     */
    public enum VisitType {
        @SerializedName("video")
        VIDEO,
        @SerializedName("clinic")
        CLINIC,
        @SerializedName("home")
        HOME
    }

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("user")
    private User mUser;
    @Expose(serialize = false)
    @SerializedName("owner")
    private boolean mOwner;
    @Expose
    @SerializedName("startDate")
    private Date mStartDate;
    @Expose
    @SerializedName("endDate")
    private Date mEndDate;
    @Expose
    @SerializedName("visitType")
    private VisitType mVisitType;
    @Expose(serialize = false)
    @SerializedName("status")
    private String mStatus;
    @Expose(serialize = false)
    @SerializedName("paid")
    private boolean mPaid;

    /**
     * Gson uses this no-argument constructor when parsing, and then sets the fields directly.
     */
    public Appointment() {
    }

    /**
     * A copy of the given appointment.
     */
    protected Appointment(Appointment appointment) {
        // Copies references only. The user and both Date objects are shared with the source, so
        // changing a Date through one appointment also changes it in the other.
        mId = appointment.mId;
        mUser = appointment.mUser;
        mOwner = appointment.mOwner;
        mStartDate = appointment.mStartDate;
        mEndDate = appointment.mEndDate;
        mVisitType = appointment.mVisitType;
        mStatus = appointment.mStatus;
        mPaid = appointment.mPaid;
    }

    public String getId() {
        return mId;
    }

    protected void setId(String id) {
        mId = id;
    }

    public User getUser() {
        return mUser;
    }

    protected void setUser(User user) {
        mUser = user;
    }

    public boolean isOwner() {
        return mOwner;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    /**
     * The start and end are replaced together, so a subclass cannot change one bound without also
     * passing the other.
     */
    protected void setDate(Date startDate, Date endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public VisitType getVisitType() {
        return mVisitType;
    }

    protected void setVisitType(VisitType visitType) {
        mVisitType = visitType;
    }

    public String getStatus() {
        return mStatus;
    }

    public boolean isPaid() {
        return mPaid;
    }
}
