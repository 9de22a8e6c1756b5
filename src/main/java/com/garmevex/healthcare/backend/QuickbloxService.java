package com.garmevex.healthcare.backend;

import com.garmevex.healthcare.backend.api.ChatApi;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.responses.ChatCredentialsResponse;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.io.IOException;

import retrofit2.Response;

/**
 * Signs the app's user in to QuickBlox with the login that the backend keeps for them.
 */
public class QuickbloxService {

    private final Preferences mPreferences;
    private final ChatApi mChatApi;

    public QuickbloxService(Preferences preferences, ChatApi chatApi) {
        mPreferences = preferences;
        mChatApi = chatApi;
    }

    /**
     * Blocks until the user is signed in to the service and its chat; returns the chat user.
     */
    public QBUser signIn() throws IOException, Error {
        Response<ChatCredentialsResponse> response = mChatApi.requestCredentials(mPreferences.getToken()).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw Error.from(response);
        }
        ChatCredentialsResponse credentials = response.body();
        QBUser user = QBUsers.signIn(new QBUser(credentials.getLogin(), credentials.getPassword())).perform();
        user.setPassword(credentials.getPassword());
        QBChatService.getInstance().login(user).perform();
        return user;
    }

    public void signOut() throws QBResponseException {
        QBChatService.getInstance().logout().perform();
        QBUsers.signOut().perform();
    }
}
