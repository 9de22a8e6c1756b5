/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.Performer;
import com.quickblox.users.model.QBUser;

import stub.quickblox.QuickbloxServer;

/**
 * The chat connection of this device.
 */
public final class QBChatService {

    /**
     * The one shared instance forwards its chat calls to QuickbloxServer.get(); login and logout
     * reach the server only when their Performer is performed.
     */
    private static final QBChatService sInstance = new QBChatService();

    private QBChatService() {
    }

    public static QBChatService getInstance() {
        return sInstance;
    }

    public Performer<Void> login(QBUser user) {
        return () -> {
            QuickbloxServer.get().connectChat(user.getId(), user.getPassword());
            return null;
        };
    }

    public Performer<Void> logout() {
        return () -> {
            QuickbloxServer.get().disconnectChat();
            return null;
        };
    }

    public boolean isLoggedIn() {
        return QuickbloxServer.get().getChatUserId() != null;
    }

    public void addDialogMessageListener(QBChatDialogMessageListener listener) {
        QuickbloxServer.get().addMessageListener(listener);
    }

    public void removeDialogMessageListener(QBChatDialogMessageListener listener) {
        QuickbloxServer.get().removeMessageListener(listener);
    }
}
