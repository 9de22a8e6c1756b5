/*
 * Binds the prescription submission screen. After the parent browser screen's binding runs, the
 * submit button is routed to onSubmitClicked through a debounced listener. unbind detaches that
 * listener and then hands off to the parent.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class SubmitPrescriptionActivity_ViewBinding extends BaseBrowserActivity_ViewBinding {
    private SubmitPrescriptionActivity target;

    private View submitButtonView;

    public SubmitPrescriptionActivity_ViewBinding(SubmitPrescriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitPrescriptionActivity_ViewBinding(final SubmitPrescriptionActivity target, View source) {
        super(target, source);

        this.target = target;

        submitButtonView = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClicked'");
        submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // No activity fields are bound here, so target is cleared only to mark the binding
        // released; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        super.unbind();
    }
}
