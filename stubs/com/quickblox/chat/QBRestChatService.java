/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.Performer;
import com.quickblox.core.request.QBRequestGetBuilder;

import java.util.ArrayList;

import stub.quickblox.QuickbloxServer;

public final class QBRestChatService {

    private QBRestChatService() {
    }

    /**
     * The signed-in user's dialogs of the type; the builder, when given, pages them.
     */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) {
        return () -> QuickbloxServer.get().getDialogs(type, builder);
    }

    public static Performer<QBChatDialog> getChatDialogById(String dialogId) {
        return () -> QuickbloxServer.get().getDialog(dialogId);
    }

    /**
     * Makes a dialog of the signed-in user and the dialog's occupants; a private dialog that the
     * two already have is given back instead.
     */
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return () -> QuickbloxServer.get().createDialog(dialog.getType(), dialog.getOccupants());
    }

    public static Performer<Integer> getDialogMessagesCount(String dialogId) {
        return () -> QuickbloxServer.get().getMessages(dialogId, new QBRequestGetBuilder()).size();
    }

    /**
     * The dialog's messages from the oldest, paged by the builder.
     */
    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBRequestGetBuilder builder) {
        return () -> QuickbloxServer.get().getMessages(dialog.getDialogId(), builder);
    }
}
