/*
 * Base class for a chat conversation. Subclasses supply the dialog id, the occupant ids and
 * message sending. The class keeps the dialog's user objects in a list that can be searched by
 * user id. Equality and hashing use only the dialog id, so the same dialog is recognized across
 * lists and sets.
 */
package com.garmevex.healthcare.mvp.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A conversation between chat users. Two dialogs are equal when their ids are.
 */
public abstract class ChatDialog implements Serializable {

    private List<ChatUser> mChatUsers = new ArrayList<>();

    public abstract String getDialogId();

    public abstract List<Integer> getOccupants();

    public abstract void sendMessage(ChatMessage chatMessage);

    public List<ChatUser> getChatUsers() {
        return mChatUsers;
    }

    public void setChatUsers(List<ChatUser> chatUsers) {
        mChatUsers = chatUsers;
    }

    /**
     * Scans the list in order. Returns null when no user has that id, which is always the case
     * while the list is still empty before setChatUsers.
     */
    public ChatUser getChatUser(int userId) {
        for (ChatUser chatUser : mChatUsers) {
            if (chatUser.getId() == userId) {
                return chatUser;
            }
        }
        return null;
    }

    /**
     * The first user of the dialog who is not the current one.
     */
    public ChatUser getPartner(int currentUserId) {
        // In a two-person dialog this returns the other person. With more users, list order
        // decides which one is returned. Null means the list holds only the current user, or no
        // one.
        for (ChatUser chatUser : mChatUsers) {
            if (chatUser.getId() != currentUserId) {
                return chatUser;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // getDialogId must not return null, or both equals and hashCode throw a
        // NullPointerException.
        return o instanceof ChatDialog && getDialogId().equals(((ChatDialog) o).getDialogId());
    }

    @Override
    public int hashCode() {
        return getDialogId().hashCode();
    }
}
