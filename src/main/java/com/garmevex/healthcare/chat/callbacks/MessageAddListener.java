package com.garmevex.healthcare.chat.callbacks;

import androidx.annotation.NonNull;

import com.garmevex.healthcare.mvp.models.ChatMessage;

/**
 * Hears of each message that a dialog gets.
 */
public interface MessageAddListener {

    void onMessageAdded(ChatMessage message);

    void onMessageAddError(@NonNull Throwable throwable);
}
