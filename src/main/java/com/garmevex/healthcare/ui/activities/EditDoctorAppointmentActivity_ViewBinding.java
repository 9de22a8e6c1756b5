/*
 * Adds the prescription button's click to the bindings the base class makes, and undoes both in
 * unbind.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditDoctorAppointmentActivity_ViewBinding extends BaseEditAppointmentActivity_ViewBinding {
    private EditDoctorAppointmentActivity target;

    private View prescriptionButtonView;

    public EditDoctorAppointmentActivity_ViewBinding(EditDoctorAppointmentActivity target) {
        // The window's decor view is the root searched for the button.
        this(target, target.getWindow().getDecorView());
    }

    public EditDoctorAppointmentActivity_ViewBinding(final EditDoctorAppointmentActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the layout has no button_prescription; the description only
        // names the method in that error.
        prescriptionButtonView = Utils.findRequiredView(source, R.id.button_prescription, "method 'onPrescriptionClicked'");
        // DebouncingOnClickListener ignores a second click that comes before it re-enables itself,
        // so a quick double tap opens one dialog.
        prescriptionButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrescriptionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops its hold on target; super.unbind then clears the base
        // class's bindings.
        prescriptionButtonView.setOnClickListener(null);
        prescriptionButtonView = null;
        super.unbind();
    }
}
