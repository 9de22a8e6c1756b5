package com.garmevex.healthcare.delegates;

import com.garmevex.healthcare.ui.dialogs.ConfirmDialog;

/**
 * Shows the attention dialog, which tells the user of an error.
 */
public interface AttentionDialogDelegate {

    interface OnAttentionCancelListener {
        void onAttentionCancel();
    }

    /**
     * Shows the message with an OK button and, when cancelText is given, a cancel button; a
     * dialog already shown gives way to it.
     */
    void showAttentionDialog(String message, String cancelText, String okText,
                             ConfirmDialog.OnCancelButtonListener cancelButtonListener,
                             ConfirmDialog.OnOkButtonListener okButtonListener);

    void hideAttentionDialog();
}
