/*
 * Binds the request sheet's time view and schedule button, and clears them again. One lookup of
 * the schedule button serves as both the field and the source of clicks; its debouncing listener
 * calls onScheduleClicked. Missing views or views of the wrong type make the constructor throw.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.garmevex.healthcare.ui.fragments;

import android.view.View;
import android.widget.Button;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.ui.widgets.AppointmentTimeView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestAppointmentBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private RequestAppointmentBottomSheetDialogFragment target;

    private View scheduleButtonView;

    public RequestAppointmentBottomSheetDialogFragment_ViewBinding(final RequestAppointmentBottomSheetDialogFragment target, View source) {
        this.target = target;

        target.mAppointmentTimeView = Utils.findRequiredViewAsType(source, R.id.appointmenttimeview, "field 'mAppointmentTimeView'", AppointmentTimeView.class);
        // The description names both the field and the method, so the error for a missing button
        // covers either use.
        scheduleButtonView = Utils.findRequiredView(source, R.id.button_schedule, "field 'mScheduleButton' and method 'onScheduleClicked'");
        // castView throws if the view found under this id is not a Button.
        target.mScheduleButton = Utils.castView(scheduleButtonView, R.id.button_schedule, "field 'mScheduleButton'", Button.class);
        scheduleButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScheduleClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RequestAppointmentBottomSheetDialogFragment target = this.target;
        // A second unbind throws here, before the fields are cleared again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppointmentTimeView = null;
        target.mScheduleButton = null;

        scheduleButtonView.setOnClickListener(null);
        scheduleButtonView = null;
    }
}
