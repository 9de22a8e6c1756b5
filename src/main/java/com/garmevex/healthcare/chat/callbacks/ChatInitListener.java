package com.garmevex.healthcare.chat.callbacks;

/**
 * Hears whether the chat is ready for the user.
 */
public interface ChatInitListener {

    void onChatInit();

    void onChatInitError();
}
