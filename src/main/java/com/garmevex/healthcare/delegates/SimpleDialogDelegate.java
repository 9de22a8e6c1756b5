package com.garmevex.healthcare.delegates;

import com.garmevex.healthcare.ui.dialogs.SimpleDialog;

/**
 * Shows the simple dialogs that a builder describes, one at a time.
 */
public interface SimpleDialogDelegate {

    void showSimpleDialog(SimpleDialog.Builder builder);
}
