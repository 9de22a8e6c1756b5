package com.garmevex.healthcare.chat.callbacks;

import com.garmevex.healthcare.mvp.models.ChatUser;

/**
 * Hears how signing in to the chat service ended.
 */
public interface AuthorizationListener {

    void onComplete(ChatUser chatUser);

    void onError();
}
