/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.model.QBChatMessage;

/**
 * Hears the messages that others send into the signed-in user's dialogs, on the service's thread.
 */
public interface QBChatDialogMessageListener {

    void processMessage(String dialogId, QBChatMessage message, Integer senderId);
}
