/*
 * Callback for a request for one dialog, reporting either the dialog that came back or the error
 * that stopped it.
 */
package com.garmevex.healthcare.chat.callbacks;

import androidx.annotation.NonNull;

import com.garmevex.healthcare.mvp.models.ChatDialog;

/**
 * Hears of one dialog.
 */
public interface DialogRequestListener {

    void onDialogReceived(ChatDialog chatDialog);

    void onDialogError(@NonNull Throwable throwable);
}
