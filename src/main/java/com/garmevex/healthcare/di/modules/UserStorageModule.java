/*
 * Provides the singleton UserStorage on the backend service, so user storage and the rest of the
 * graph share one HealthcareService instance.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserStorageModule {

    @Provides
    @Singleton
    public UserStorage provideUserStorage(HealthcareService healthcareService) {
        return new UserStorage(healthcareService);
    }
}
