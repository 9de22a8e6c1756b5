package com.garmevex.healthcare.chat.callbacks;

import androidx.annotation.NonNull;

import com.garmevex.healthcare.mvp.models.ChatMessage;

import java.util.List;

/**
 * Hears of a page of a dialog's messages.
 */
public interface MessagesListUpdateListener {

    void onMessagesListUpdated(String dialogId, List<? extends ChatMessage> chatMessageList);

    void onMessagesListUpdateError(@NonNull Throwable throwable);
}
