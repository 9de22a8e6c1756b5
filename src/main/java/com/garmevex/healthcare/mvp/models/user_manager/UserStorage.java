/*
 * Caches users by id in memory. On a hit, requestUser answers from the map within the call itself.
 * On a miss it asks HealthcareService, stores the reply, then passes it on, so later requests for
 * that id skip the server. Errors pass straight through and nothing is cached for them.
 */
package com.garmevex.healthcare.mvp.models.user_manager;

import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.User;

import java.util.HashMap;
import java.util.Map;

/**
 * The users the app has seen, by id, so that each is asked of the server once.
 */
public class UserStorage {

    private final HealthcareService mHealthcareService;
    /**
     * Keyed by getId(); a later putUser with the same id replaces the earlier entry.
     */
    private final Map<String, User> mUsers = new HashMap<>();

    public UserStorage(HealthcareService healthcareService) {
        mHealthcareService = healthcareService;
    }

    public void putUser(User user) {
        mUsers.put(user.getId(), user);
    }

    public void requestUser(String userId, Callback<User> callback) {
        User user = mUsers.get(userId);
        if (user != null) {
            callback.onResponse(user);
            return;
        }
        mHealthcareService.requestUser(userId, new Callback<User>() {
            @Override
            public void onResponse(User response) {
                putUser(response);
                callback.onResponse(response);
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }
}
