/*
 * Binds the top doctor filter screen on top of the shared doctor filter binding. It adds the
 * preferred time spinner field and routes the submit button to onSubmitClick through a debounced
 * listener. unbind clears both before the parent unbinds its own part, and throws if called again.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class TopDoctorFilterActivity_ViewBinding extends BaseDoctorFilterActivity_ViewBinding {
    private TopDoctorFilterActivity target;

    private View submitButtonView;

    public TopDoctorFilterActivity_ViewBinding(TopDoctorFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopDoctorFilterActivity_ViewBinding(final TopDoctorFilterActivity target, View source) {
        // The parent binding runs first, so its fields are bound before these.
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not a Spinner.
        target.mPreferredTimeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_preferred_time, "field 'mPreferredTimeSpinner'", Spinner.class);

        submitButtonView = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
        submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopDoctorFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreferredTimeSpinner = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        super.unbind();
    }
}
