/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A mutable holder of one message's fields plus a map of named string properties; no setter checks
 * the value it is given.
 */
public class QBChatMessage implements Serializable {

    private String mId;
    private String mDialogId;
    private Integer mSenderId;
    private String mBody;
    private long mDateSent;
    private final Map<String, String> mProperties = new HashMap<>();

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getDialogId() {
        return mDialogId;
    }

    public void setDialogId(String dialogId) {
        mDialogId = dialogId;
    }

    public Integer getSenderId() {
        return mSenderId;
    }

    public void setSenderId(Integer senderId) {
        mSenderId = senderId;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    /**
     * In seconds since the epoch.
     */
    public long getDateSent() {
        return mDateSent;
    }

    public void setDateSent(long dateSent) {
        mDateSent = dateSent;
    }

    public String getProperty(String name) {
        return mProperties.get(name);
    }

    public void setProperty(String name, String value) {
        mProperties.put(name, value);
    }
}
