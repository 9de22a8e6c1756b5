package com.garmevex.healthcare.chat.callbacks;

import com.garmevex.healthcare.mvp.models.ChatDialog;

import java.util.List;

/**
 * Hears of the user's dialogs.
 */
public interface DialogsRequestListener {

    void onDialogsReceived(List<? extends ChatDialog> dialogs);
}
