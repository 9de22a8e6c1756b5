/*
 * A text view that holds a time of day as "HH:mm" and opens a 24-hour TimePickerDialog when
 * tapped. The dialog starts at the shown time, or at midnight when the text is empty. A pick
 * writes the zero-padded time and then tells the listener. setTime changes the text without
 * telling the listener.
 */
package com.garmevex.healthcare.ui.widgets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A time of day as "HH:mm"; a tap lets the user pick another, which tells the listener.
 */
public class TimePicker extends AppCompatTextView {

    public interface OnChangedListener {
        void onChanged(TimePicker timePicker);
    }

    private OnChangedListener mOnChangedListener;

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            // Empty text starts the dialog at 00:00. Any other text must be two integers joined by
            // ':', or parseInt throws.
            String[] time = getTime() == null ? new String[]{"0", "0"} : getTime().split(":");
            new TimePickerDialog(context, (picker, hour, minute) -> {
                // Locale.US keeps the digits ASCII. For example, hour 9 and minute 5 become
                // "09:05".
                setTime(String.format(Locale.US, "%02d:%02d", hour, minute));
                if (mOnChangedListener != null) {
                    mOnChangedListener.onChanged(this);
                }
            }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
        });
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        mOnChangedListener = onChangedListener;
    }

    public String getTime() {
        // Empty text reads as null, so null means no time is set.
        return getText().length() == 0 ? null : getText().toString();
    }

    public void setTime(String time) {
        setText(time);
    }
}
