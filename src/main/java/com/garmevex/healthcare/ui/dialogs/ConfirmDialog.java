/*
 * Keeps the texts and listeners given at construction and applies them in onPostCreate. The base
 * dialog calls onPostCreate only after the three views are bound.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garmevex.healthcare.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A message with an OK button and, when it has a text, a cancel button. Either button closes the
 * dialog, then tells its listener.
 */
public class ConfirmDialog extends BaseDialog {

    public interface OnCancelButtonListener {
        void onCancelButtonClicked();
    }

    public interface OnOkButtonListener {
        void onOkButtonClicked();
    }

    @BindView(R.id.textview_message)
    TextView mMessageTextView;

    @BindView(R.id.button_cancel)
    Button mCancelButton;

    @BindView(R.id.button_ok)
    Button mOkButton;

    private final String mMessage;
    private final String mCancelText;
    private final String mOkText;
    private final OnCancelButtonListener mOnCancelButtonListener;
    private final OnOkButtonListener mOnOkButtonListener;

    /**
     * Either listener may be null; a null listener makes its button just close the dialog.
     */
    public ConfirmDialog(Context context, String message, String cancelText, String okText,
                         OnCancelButtonListener onCancelButtonListener, OnOkButtonListener onOkButtonListener) {
        super(context);
        mMessage = message;
        mCancelText = cancelText;
        mOkText = okText;
        mOnCancelButtonListener = onCancelButtonListener;
        mOnOkButtonListener = onOkButtonListener;
    }

    @Override
    protected void onPostCreate() {
        mMessageTextView.setText(mMessage);
        mOkButton.setText(mOkText);
        mCancelButton.setText(mCancelText);
        // TextUtils.isEmpty is true for both null and a zero-length text, and GONE also frees the
        // button's space in the layout.
        mCancelButton.setVisibility(TextUtils.isEmpty(mCancelText) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.button_cancel)
    void onCancelButtonClick() {
        // dismiss is called before the listener runs, so the listener runs with the dialog already
        // closing.
        dismiss();
        if (mOnCancelButtonListener != null) {
            mOnCancelButtonListener.onCancelButtonClicked();
        }
    }

    @OnClick(R.id.button_ok)
    void onOkButtonClick() {
        // Same order as the cancel button: close first, then notify if a listener was given.
        dismiss();
        if (mOnOkButtonListener != null) {
            mOnOkButtonListener.onOkButtonClicked();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_confirm;
    }
}
