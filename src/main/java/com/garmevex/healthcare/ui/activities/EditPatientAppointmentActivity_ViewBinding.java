/*
 * Binds the four label fields and the change-time button's click for
 * EditPatientAppointmentActivity on top of the base class's bindings; unbind nulls the fields,
 * removes the listener, then lets the base class clean up.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditPatientAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditPatientAppointmentActivity target;

    private View changeTimeButtonView;

    public EditPatientAppointmentActivity_ViewBinding(EditPatientAppointmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditPatientAppointmentActivity_ViewBinding(final EditPatientAppointmentActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType call throws if its id is missing from the layout or the view
        // is not a TextView, so a layout without one of these labels fails here.
        target.mDoctorTextView = Utils.findRequiredViewAsType(source, R.id.textview_doctor, "field 'mDoctorTextView'", TextView.class);
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'mTimeTextView'", TextView.class);
        target.mVisitTypeTextView = Utils.findRequiredViewAsType(source, R.id.textview_visit_type, "field 'mVisitTypeTextView'", TextView.class);
        target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'mStatusTextView'", TextView.class);
        // The button is not kept in a field of the activity, only here, so its listener can be
        // removed in unbind.
        changeTimeButtonView = Utils.findRequiredView(source, R.id.button_change_time, "method 'onChangeTimeClicked'");
        // DebouncingOnClickListener ignores a repeat tap that comes before it re-enables itself,
        // so one double tap opens one sheet.
        changeTimeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeTimeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy, since this.target is cleared before the activity's fields are nulled.
        EditPatientAppointmentActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDoctorTextView = null;
        target.mTimeTextView = null;
        target.mVisitTypeTextView = null;
        target.mStatusTextView = null;

        // The listener's hold on the activity goes before super.unbind clears the base class's
        // bindings.
        changeTimeButtonView.setOnClickListener(null);
        changeTimeButtonView = null;
        super.unbind();
    }
}
