/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.chat.model;

import com.quickblox.core.exception.QBResponseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stub.quickblox.QuickbloxServer;

public class QBChatDialog implements Serializable {

    private String mDialogId;
    private QBDialogType mType;
    private List<Integer> mOccupants = new ArrayList<>();

    public QBChatDialog() {
    }

    public QBChatDialog(String dialogId, QBDialogType type, List<Integer> occupants) {
        mDialogId = dialogId;
        mType = type;
        mOccupants = new ArrayList<>(occupants);
    }

    public String getDialogId() {
        return mDialogId;
    }

    public QBDialogType getType() {
        return mType;
    }

    public void setType(QBDialogType type) {
        mType = type;
    }

    public List<Integer> getOccupants() {
        return mOccupants;
    }

    public void setOccupantsIds(List<Integer> occupants) {
        mOccupants = new ArrayList<>(occupants);
    }

    /**
     * Sends the message into the dialog as the user signed in to the chat.
     */
    public void sendMessage(QBChatMessage message) {
        try {
            QuickbloxServer.get().sendMessage(mDialogId, message);
        } catch (QBResponseException e) {
            throw new IllegalStateException(e);
        }
    }
}
