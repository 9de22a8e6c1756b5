package com.garmevex.healthcare.delegates;

/**
 * Shows the attention dialog, which tells the user of an error.
 */
public interface AttentionDialogDelegate {

    interface OnAttentionCancelListener {
        void onAttentionCancel();
    }
}
