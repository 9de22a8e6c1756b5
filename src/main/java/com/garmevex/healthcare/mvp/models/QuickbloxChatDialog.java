/*
 * Adapts a QuickBlox QBChatDialog to the app's ChatDialog by passing the id, the occupants and
 * message sending through to the wrapped dialog.
 */
package com.garmevex.healthcare.mvp.models;

import com.quickblox.chat.model.QBChatDialog;

import java.util.List;

/**
 * A dialog of QuickBlox with the chat users of its occupants.
 */
public class QuickbloxChatDialog extends ChatDialog {

    private final QBChatDialog mQbChatDialog;

    public QuickbloxChatDialog(QBChatDialog qbChatDialog) {
        mQbChatDialog = qbChatDialog;
    }

    public QBChatDialog getQbChatDialog() {
        return mQbChatDialog;
    }

    @Override
    public String getDialogId() {
        return mQbChatDialog.getDialogId();
    }

    @Override
    public List<Integer> getOccupants() {
        return mQbChatDialog.getOccupants();
    }

    @Override
    public void sendMessage(ChatMessage chatMessage) {
        // The cast throws ClassCastException unless the message is a QuickbloxChatMessage; its
        // wrapped QBChatMessage is what gets sent.
        mQbChatDialog.sendMessage(((QuickbloxChatMessage) chatMessage).getQbChatMessage());
    }
}
