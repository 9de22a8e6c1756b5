/*
 * Butter Knife binding for AppointmentTimeView. The constructor looks up seven child views by id
 * in the source view and stores each in the matching field of the target. unbind sets those fields
 * back to null and drops the target, so the binding works once per instance.
 */
package com.garmevex.healthcare.ui.widgets;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garmevex.healthcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppointmentTimeView_ViewBinding implements Unbinder {
    private AppointmentTimeView target;

    public AppointmentTimeView_ViewBinding(AppointmentTimeView target) {
        // With no separate source, the target is searched as its own view tree.
        this(target, target);
    }

    public AppointmentTimeView_ViewBinding(AppointmentTimeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // text names the field in that error, so a layout change fails here rather than later on a
        // null field.
        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'mDatePicker'", DatePicker.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'mDateTextView'", TextView.class);
        target.mStartTimePicker = Utils.findRequiredViewAsType(source, R.id.timepicker_start, "field 'mStartTimePicker'", TimePicker.class);
        target.mEndTimePicker = Utils.findRequiredViewAsType(source, R.id.timepicker_end, "field 'mEndTimePicker'", TimePicker.class);
        target.mVisitTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_visit_type, "field 'mVisitTypeSpinner'", Spinner.class);
        target.mSlotsProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_slots, "field 'mSlotsProgressBar'", ProgressBar.class);
        target.mSlotsListView = Utils.findRequiredViewAsType(source, R.id.listview_slots, "field 'mSlotsListView'", ListView.class);
    }

    @Override
    public void unbind() {
        AppointmentTimeView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so that this binding no longer holds the view
        // once unbind returns.
        this.target = null;

        target.mDatePicker = null;
        target.mDateTextView = null;
        target.mStartTimePicker = null;
        target.mEndTimePicker = null;
        target.mVisitTypeSpinner = null;
        target.mSlotsProgressBar = null;
        target.mSlotsListView = null;
    }
}
