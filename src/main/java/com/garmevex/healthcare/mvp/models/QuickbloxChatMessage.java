/*
 * Adapts a QuickBlox QBChatMessage to the app's ChatMessage. Sender, body and send time come from
 * the message itself, and the message type and file address come from its custom properties under
 * PROPERTY_TYPE and PROPERTY_URL.
 */
package com.garmevex.healthcare.mvp.models;

import com.quickblox.chat.model.QBChatMessage;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * A message of QuickBlox; its kind and file address travel as properties.
 */
public class QuickbloxChatMessage extends ChatMessage {

    public static final String PROPERTY_TYPE = "type";
    public static final String PROPERTY_URL = "url";

    private final QBChatMessage mQbChatMessage;

    public QuickbloxChatMessage(QBChatMessage qbChatMessage) {
        mQbChatMessage = qbChatMessage;
    }

    public QBChatMessage getQbChatMessage() {
        return mQbChatMessage;
    }

    @Override
    public Type getType() {
        String type = mQbChatMessage.getProperty(PROPERTY_TYPE);
        // A missing type property means a text message; otherwise the property must be the exact
        // name of a Type constant, or valueOf throws IllegalArgumentException.
        return type == null ? Type.TEXT : Type.valueOf(type);
    }

    @Override
    public int getSenderId() {
        return mQbChatMessage.getSenderId();
    }

    @Override
    public String getText() {
        return mQbChatMessage.getBody();
    }

    @Override
    public Date getDate() {
        // dateSent is in seconds, so for example 90 becomes 90000 ms, which is 90 s after the
        // epoch.
        return new Date(TimeUnit.SECONDS.toMillis(mQbChatMessage.getDateSent()));
    }

    @Override
    public String getFileUrl() {
        return mQbChatMessage.getProperty(PROPERTY_URL);
    }
}
