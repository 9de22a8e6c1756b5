/*
 * Binds the patient spinner and the appointment time widget into the activity's fields, and routes
 * save-button clicks to onSaveClicked. The button view is kept in saveButtonView so that unbind
 * can detach its listener. Unbind nulls the activity's fields and the listener, then calls the
 * parent unbind, and it throws if called a second time.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.Spinner;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.ui.widgets.AppointmentTimeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseEditAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseEditAppointmentActivity target;

    /**
     * The save button has no field in the activity, so the binding keeps it here to remove the
     * listener later.
     */
    private View saveButtonView;

    public BaseEditAppointmentActivity_ViewBinding(BaseEditAppointmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseEditAppointmentActivity_ViewBinding(final BaseEditAppointmentActivity target, View source) {
        super(target, source);

        this.target = target;

        // The find throws with the quoted field name if the layout lacks this id or the view has
        // the wrong type.
        target.mPatientSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_patient, "field 'mPatientSpinner'", Spinner.class);
        target.mAppointmentTimeView = Utils.findRequiredViewAsType(source, R.id.appointmenttimeview, "field 'mAppointmentTimeView'", AppointmentTimeView.class);
        saveButtonView = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveClicked'");
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
        // double tap does not save twice.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before clearing, so the null check and the field
        // clearing use the same reference.
        BaseEditAppointmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPatientSpinner = null;
        target.mAppointmentTimeView = null;

        // The listener is detached before the view is dropped, so the button no longer points back
        // at this activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        super.unbind();
    }
}
