/*
 * Hands a ConversationPresenter four collaborators through its fields: a permissions checker, a
 * chat manager, a user manager and a ringtone player. The constructor keeps one provider for each.
 * injectMembers fetches them in that order and writes each through its public static setter, which
 * other code can also call with a value of its choosing.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.video.RingtonePlayer;
import com.garmevex.healthcare.di.modules.PermissionsChecker;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationPresenter_MembersInjector implements MembersInjector<ConversationPresenter> {
    private final Provider<PermissionsChecker> mPermissionsCheckerProvider;

    private final Provider<ChatManager> mChatManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<RingtonePlayer> mRingtonePlayerProvider;

    /**
     * All four provider types differ, so an argument passed in the wrong position fails to compile
     * instead of binding the wrong object.
     */
    public ConversationPresenter_MembersInjector(
            Provider<PermissionsChecker> mPermissionsCheckerProvider,
            Provider<ChatManager> mChatManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<RingtonePlayer> mRingtonePlayerProvider) {
        this.mPermissionsCheckerProvider = mPermissionsCheckerProvider;
        this.mChatManagerProvider = mChatManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mRingtonePlayerProvider = mRingtonePlayerProvider;
    }

    public static MembersInjector<ConversationPresenter> create(
            Provider<PermissionsChecker> mPermissionsCheckerProvider,
            Provider<ChatManager> mChatManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<RingtonePlayer> mRingtonePlayerProvider) {
        return new ConversationPresenter_MembersInjector(
                mPermissionsCheckerProvider,
                mChatManagerProvider,
                mUserManagerProvider,
                mRingtonePlayerProvider);
    }

    /**
     * The four writes do not depend on one another. Their order only matters if a get() throws:
     * the setters after it are then skipped, and their fields keep their previous values.
     */
    @Override
    public void injectMembers(ConversationPresenter instance) {
        injectMPermissionsChecker(instance, mPermissionsCheckerProvider.get());
        injectMChatManager(instance, mChatManagerProvider.get());
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMRingtonePlayer(instance, mRingtonePlayerProvider.get());
    }

    /**
     * Assigns the argument directly with no null check; the field must stay visible to this
     * package for this to compile.
     */
    public static void injectMPermissionsChecker(
            ConversationPresenter instance, PermissionsChecker mPermissionsChecker) {
        instance.mPermissionsChecker = mPermissionsChecker;
    }

    public static void injectMChatManager(ConversationPresenter instance, ChatManager mChatManager) {
        instance.mChatManager = mChatManager;
    }

    public static void injectMUserManager(ConversationPresenter instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    public static void injectMRingtonePlayer(
            ConversationPresenter instance, RingtonePlayer mRingtonePlayer) {
        instance.mRingtonePlayer = mRingtonePlayer;
    }
}
