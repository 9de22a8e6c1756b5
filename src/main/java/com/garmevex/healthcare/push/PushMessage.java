/*
 * Holds one push's content in fields that Gson writes under the names given in SerializedName. The
 * constructors build on each other. First comes the plain chat form, then the call form with
 * partner, uuid and session, then a form with the call-end flag. Last is the VoIP form, which
 * leaves the text null and sets the VoIP flag.
 */
package com.garmevex.healthcare.push;

import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a push tells its recipient: who sends what kind of message and, for calls, which call.
 */
public class PushMessage {

    @Expose
    @SerializedName("recipientId")
    private int mRecipientId;
    @Expose
    @SerializedName("message")
    private String mMessage;
    @Expose
    @SerializedName("senderName")
    private String mSenderName;
    @Expose
    @SerializedName("senderId")
    private int mSenderId;
    @Expose
    @SerializedName("type")
    private ChatMessage.Type mType;
    /**
     * Only the call constructors set the partner name, and there is no getter for it here. It
     * reaches the recipient only through serialization.
     */
    @Expose
    @SerializedName("partnerName")
    private String mPartnerName;
    @Expose
    @SerializedName("uuid")
    private String mUuid;
    @Expose
    @SerializedName("sessionId")
    private String mSessionId;
    /**
     * Stays false unless one of the two constructors that take callEnd sets it.
     */
    @Expose
    @SerializedName("callEnd")
    private boolean mCallEnd;
    /**
     * Only the VoIP constructor sets this to true; the other constructors leave the default false.
     */
    @Expose
    @SerializedName("voip")
    private boolean mVoip;

    /**
     * The plain form leaves partner, uuid and session null and both flags false.
     */
    public PushMessage(int recipientId, String message, String senderName, int senderId, ChatMessage.Type type) {
        mRecipientId = recipientId;
        mMessage = message;
        mSenderName = senderName;
        mSenderId = senderId;
        mType = type;
    }

    public PushMessage(int recipientId, String message, String senderName, int senderId, ChatMessage.Type type,
                       String partnerName, String uuid, String sessionId) {
        this(recipientId, message, senderName, senderId, type);
        mPartnerName = partnerName;
        mUuid = uuid;
        mSessionId = sessionId;
    }

    public PushMessage(int recipientId, String message, String senderName, int senderId, ChatMessage.Type type,
                       String partnerName, String uuid, String sessionId, boolean callEnd) {
        this(recipientId, message, senderName, senderId, type, partnerName, uuid, sessionId);
        mCallEnd = callEnd;
    }

    /**
     * The VoIP form, which a device hands to its call screen rather than showing.
     */
    public PushMessage(int recipientId, String senderName, int senderId, ChatMessage.Type type,
                       String partnerName, String uuid, String sessionId, boolean callEnd) {
        // Passes null as the text, so getMessage returns null for VoIP pushes.
        this(recipientId, null, senderName, senderId, type, partnerName, uuid, sessionId, callEnd);
        mVoip = true;
    }

    public int getRecipientId() {
        return mRecipientId;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public int getSenderId() {
        return mSenderId;
    }

    public ChatMessage.Type getType() {
        return mType;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public boolean isCallEnd() {
        return mCallEnd;
    }
}
