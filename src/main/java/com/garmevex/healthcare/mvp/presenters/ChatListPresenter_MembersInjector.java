/*
 * Gives a ChatListPresenter its chat manager and user manager: injectMembers pulls one value from
 * each of the two stored providers and writes it through the matching public static setter.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListPresenter_MembersInjector implements MembersInjector<ChatListPresenter> {
    private final Provider<ChatManager> mChatManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    /**
     * Keeps the providers rather than their values, so nothing is fetched until injectMembers
     * runs. A null provider only fails there, when get() is called on it.
     */
    public ChatListPresenter_MembersInjector(
            Provider<ChatManager> mChatManagerProvider,
            Provider<UserManager> mUserManagerProvider) {
        this.mChatManagerProvider = mChatManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
    }

    public static MembersInjector<ChatListPresenter> create(
            Provider<ChatManager> mChatManagerProvider,
            Provider<UserManager> mUserManagerProvider) {
        return new ChatListPresenter_MembersInjector(mChatManagerProvider, mUserManagerProvider);
    }

    @Override
    public void injectMembers(ChatListPresenter instance) {
        injectMChatManager(instance, mChatManagerProvider.get());
        injectMUserManager(instance, mUserManagerProvider.get());
    }

    /**
     * Direct field write, which requires the field to be reachable from this package.
     */
    public static void injectMChatManager(ChatListPresenter instance, ChatManager mChatManager) {
        instance.mChatManager = mChatManager;
    }

    public static void injectMUserManager(ChatListPresenter instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }
}
