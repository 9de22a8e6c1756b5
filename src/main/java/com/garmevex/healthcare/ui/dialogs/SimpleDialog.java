/*
 * A general dialog with an optional title, message, positive button and negative button, set up
 * through a nested Builder that writes straight into one SimpleDialog. The settings wait in plain
 * fields until onPostCreate copies them into the bound views and hides each part whose text is
 * null or empty. A click on either button goes to that button's listener if one is set, and
 * otherwise dismisses the dialog. When a listener is set, closing the dialog is left to the
 * listener.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.delegates.SimpleDialogDelegate;
import com.garmevex.libs.omegatypes.Text;

public class SimpleDialog extends BaseDialog {

    public interface OnPositiveButtonListener {
        void onPositiveButtonPressed();
    }

    public interface OnNegativeButtonListener {
        void onNegativeButtonPressed();
    }

    @BindView(R.id.textview_title)
    TextView mTitleTextView;

    @BindView(R.id.textview_message)
    TextView mMessageTextView;

    @BindView(R.id.button_positive)
    Button mPositiveButton;

    @BindView(R.id.button_negative)
    Button mNegativeButton;

    @BindView(R.id.layout_positive)
    ViewGroup mPositiveLayout;

    @BindView(R.id.layout_negative)
    ViewGroup mNegativeLayout;

    /**
     * These fields hold the settings until onPostCreate applies them to the views.
     */
    private String mTitle;
    private String mMessage;
    private String mPositiveButtonText;
    private String mNegativeButtonText;
    private OnPositiveButtonListener mOnPositiveButtonListener;
    private OnNegativeButtonListener mOnNegativeButtonListener;
    /**
     * Defaults to true, so the dialog can be cancelled unless the builder says otherwise.
     */
    private boolean mIsCancelable = true;

    /**
     * Every setter changes the one dialog created in the constructor and returns the builder for
     * chaining.
     */
    public static class Builder {

        private final SimpleDialog simpleDialog;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
            simpleDialog = new SimpleDialog(context);
        }

        public Builder setTitle(String title) {
            simpleDialog.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            // The string resource is resolved at once with the builder's context, not when the
            // dialog is shown.
            simpleDialog.mTitle = context.getString(titleId);
            return this;
        }

        public Builder setTitle(Text text) {
            // The Text value is turned into a String right away with the builder's context.
            simpleDialog.mTitle = text.getString(context);
            return this;
        }

        public Builder setMessage(String message) {
            simpleDialog.mMessage = message;
            return this;
        }

        public Builder setMessage(Text message) {
            simpleDialog.mMessage = message.getString(context);
            return this;
        }

        public Builder setMessage(int messageId) {
            simpleDialog.mMessage = context.getString(messageId);
            return this;
        }

        /**
         * The text alone decides whether the button shows. A null or empty text hides it even if a
         * listener is given.
         */
        public Builder setPositiveButton(String text, OnPositiveButtonListener listener) {
            simpleDialog.mPositiveButtonText = text;
            simpleDialog.mOnPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, OnPositiveButtonListener listener) {
            simpleDialog.mPositiveButtonText = context.getString(textId);
            simpleDialog.mOnPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnNegativeButtonListener listener) {
            simpleDialog.mNegativeButtonText = text;
            simpleDialog.mOnNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnNegativeButtonListener listener) {
            simpleDialog.mNegativeButtonText = context.getString(textId);
            simpleDialog.mOnNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            simpleDialog.mIsCancelable = cancelable;
            return this;
        }

        /**
         * Returns the same instance every time, so repeated calls do not create new dialogs.
         */
        public SimpleDialog build() {
            return simpleDialog;
        }

        /**
         * Passes the builder itself, not a built dialog, to the delegate.
         */
        public void show(SimpleDialogDelegate delegate) {
            delegate.showSimpleDialog(this);
        }
    }

    public SimpleDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.button_positive, R.id.button_negative})
    public void onButtonClick(View view) {
        // Both buttons share this handler, and the clicked view's id picks the branch.
        switch (view.getId()) {
            case R.id.button_negative:
                // With a listener set, the dialog is not dismissed here, so it stays open unless
                // the listener closes it.
                if (mOnNegativeButtonListener != null) {
                    mOnNegativeButtonListener.onNegativeButtonPressed();
                } else {
                    dismiss();
                }
                break;
            case R.id.button_positive:
                if (mOnPositiveButtonListener != null) {
                    mOnPositiveButtonListener.onPositiveButtonPressed();
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onPostCreate() {
        mTitleTextView.setText(mTitle);
        // For example, a null or "" title gives GONE, which removes the title from the layout
        // instead of leaving an empty row.
        mTitleTextView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mMessageTextView.setText(mMessage);
        mMessageTextView.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
        mPositiveButton.setText(mPositiveButtonText);
        // Visibility is set on the enclosing layout, not on the button, so the whole button
        // container disappears.
        mPositiveLayout.setVisibility(TextUtils.isEmpty(mPositiveButtonText) ? View.GONE : View.VISIBLE);
        mNegativeButton.setText(mNegativeButtonText);
        mNegativeLayout.setVisibility(TextUtils.isEmpty(mNegativeButtonText) ? View.GONE : View.VISIBLE);
        // The builder's flag reaches the dialog only here, so cancelability is set when
        // onPostCreate runs.
        setCancelable(mIsCancelable);
    }

    /**
     * Listeners are read at click time, so replacing them after the dialog is shown still takes
     * effect.
     */
    public void setOnPositiveButtonListener(OnPositiveButtonListener onPositiveButtonListener) {
        mOnPositiveButtonListener = onPositiveButtonListener;
    }

    public void setOnNegativeButtonListener(OnNegativeButtonListener onNegativeButtonListener) {
        mOnNegativeButtonListener = onNegativeButtonListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_simple;
    }
}
