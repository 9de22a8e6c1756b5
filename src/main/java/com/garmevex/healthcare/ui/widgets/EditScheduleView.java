/*
 * A horizontal row of seven equal-width check boxes, labelled from the week_days string array, for
 * picking the days of a schedule. Each user toggle calls the listener with this view. setSchedule
 * writes all seven boxes at once and sets a flag that stops those writes from reaching the
 * listener. The seven getters then read the boxes back by fixed index.
 */
package com.garmevex.healthcare.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.garmevex.healthcare.R;

/**
 * The days of the week a schedule holds, Monday first; a change by the user tells the listener.
 */
public class EditScheduleView extends LinearLayout {

    public interface OnChangedListener {
        void onChanged(EditScheduleView editScheduleView);
    }

    /**
     * The index is fixed: 0 is Monday through 6 Sunday. setSchedule and the getters both depend on
     * this order.
     */
    private final CheckBox[] mDays = new CheckBox[7];
    private OnChangedListener mOnChangedListener;
    /**
     * True only while setSchedule is writing the boxes.
     */
    private boolean mShowing;

    public EditScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array needs at least seven entries, or names[i] throws. Its order must match the
        // Monday-first indexes.
        String[] names = context.getResources().getStringArray(R.array.week_days);
        for (int i = 0; i < mDays.length; i++) {
            mDays[i] = new CheckBox(context);
            mDays[i].setText(names[i]);
            mDays[i].setOnCheckedChangeListener((button, checked) -> {
                // No listener means nothing is told. During setSchedule the flag silences even a
                // set listener.
                if (!mShowing && mOnChangedListener != null) {
                    mOnChangedListener.onChanged(this);
                }
            });
            // Zero width with weight 1 splits the row into seven equal parts.
            addView(mDays[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        mOnChangedListener = onChangedListener;
    }

    public void setSchedule(boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday,
                            boolean saturday, boolean sunday) {
        boolean[] days = {monday, tuesday, wednesday, thursday, friday, saturday, sunday};
        // Example: a Monday box that is off, passed monday=true, changes state and fires its check
        // listener. mShowing is true at that moment, so onChanged is not called. Boxes whose state
        // does not change do not fire at all.
        mShowing = true;
        for (int i = 0; i < mDays.length; i++) {
            mDays[i].setChecked(days[i]);
        }
        mShowing = false;
    }

    public boolean getMonday() {
        return mDays[0].isChecked();
    }

    public boolean getTuesday() {
        return mDays[1].isChecked();
    }

    public boolean getWednesday() {
        return mDays[2].isChecked();
    }

    public boolean getThursday() {
        return mDays[3].isChecked();
    }

    public boolean getFriday() {
        return mDays[4].isChecked();
    }

    public boolean getSaturday() {
        return mDays[5].isChecked();
    }

    public boolean getSunday() {
        return mDays[6].isChecked();
    }
}
