/*
 * Provides the singleton UserManager, wired from preferences, user storage, the chat manager and
 * the backend service. Resolving it builds all of those singletons, including the time server.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserManagerModule {

    @Provides
    @Singleton
    public UserManager provideUserManager(Preferences preferences, UserStorage userStorage, ChatManager chatManager, HealthcareService service) {
        return new UserManager(preferences, userStorage, chatManager, service);
    }
}
