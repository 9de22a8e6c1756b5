/*
 * Asks whether to create a prescription for a named person, offering "later" and "now" buttons.
 * The person's name is passed to the constructor and put into the message in onCreate. "Later"
 * only dismisses the dialog. "Now" dismisses it and then notifies the listener given to
 * setListener.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmevex.healthcare.R;

public class CreatePrescriptionDialog extends BaseDialog {

    public interface OnCreateClickListener {
        void onCreatePrescriptionClicked();
    }

    private OnCreateClickListener mListener;

    /**
     * Set only by the (Context, String) constructor. The theme and cancelable constructors leave
     * it null.
     */
    private String mFullName;

    @BindView(R.id.textview_message)
    TextView mMessageTextView;

    public CreatePrescriptionDialog(Context context, String fullName) {
        super(context);
        mFullName = fullName;
    }

    public CreatePrescriptionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CreatePrescriptionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null name skips the text update, so the message from the layout stays as it is.
        if (mFullName != null) {
            mMessageTextView.setText(getContext().getString(R.string.message_would_like_to_create_prescription,
                    mFullName));
        }
    }

    @OnClick(R.id.button_later)
    void onLaterClicked() {
        dismiss();
    }

    @OnClick(R.id.button_now)
    void onNowClicked() {
        dismiss();
        // The listener is called after dismiss. With no listener, "now" behaves exactly like
        // "later".
        if (mListener != null) mListener.onCreatePrescriptionClicked();
    }

    public void setListener(OnCreateClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_create_prescription;
    }
}
