/*
 * Shows a rating bar with an OK button. OK reports the chosen rating, cut to an int, to the
 * listener and then closes the dialog.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmevex.healthcare.R;

public class RateDialog extends BaseDialog {

    @BindView(R.id.ratingbar)
    RatingBar mRatingBar;

    private OnRatedListener mOnRatedListener;

    public RateDialog(Context context) {
        super(context);
    }

    public RateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnRatedListener(OnRatedListener onRatedListener) {
        this.mOnRatedListener = onRatedListener;
    }

    @OnClick(R.id.button_ok)
    void onOkClick() {
        // Without a listener, OK does nothing and the dialog stays open.
        if (mOnRatedListener == null) {
            return;
        }

        float rating = mRatingBar.getRating();
        // The cast truncates toward zero, so 3.5 stars is reported as 3.
        mOnRatedListener.onRated((int) rating);
        // Dismissal happens only after the listener has returned.
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_rate;
    }

    public interface OnRatedListener {
        void onRated(int amount);
    }
}
