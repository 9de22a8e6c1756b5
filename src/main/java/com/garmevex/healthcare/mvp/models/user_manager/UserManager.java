/*
 * Keeps the signed-in user in memory and ties the session parts together. setUser also stores the
 * user in UserStorage, and isAuthorized looks only at whether Preferences holds a token. logout
 * closes the server session and the chat session before clearing the tokens and the user.
 */
package com.garmevex.healthcare.mvp.models.user_manager;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.User;

/**
 * The signed-in user and their session.
 */
public class UserManager {

    private final Preferences mPreferences;
    private final UserStorage mUserStorage;
    private final ChatManager mChatManager;
    private final HealthcareService mHealthcareService;

    /**
     * Null until setUser is called and null again after logout, so getUser can return null.
     */
    private User mUser;

    public UserManager(Preferences preferences, UserStorage userStorage, ChatManager chatManager, HealthcareService healthcareService) {
        mPreferences = preferences;
        mUserStorage = userStorage;
        mChatManager = chatManager;
        mHealthcareService = healthcareService;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
        mUserStorage.putUser(user);
    }

    public boolean isAuthorized() {
        return mPreferences.getToken() != null;
    }

    /**
     * Ends the session on the server, signs the chat out and forgets the user and the tokens.
     */
    public void logout() {
        String token = mPreferences.getToken();
        // With no token the server call is skipped, but the chat logout and the clearing below
        // still run.
        if (token != null) {
            mHealthcareService.logout(token);
        }
        mChatManager.logout();
        mPreferences.setToken(null);
        mPreferences.setRefreshToken(null);
        mUser = null;
    }
}
