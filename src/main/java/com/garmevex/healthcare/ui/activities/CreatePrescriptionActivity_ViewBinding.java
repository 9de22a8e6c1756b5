/*
 * Binds the layout that holds the prescription inputs and routes preview-button clicks to
 * onPreviewClicked. The button is kept in previewButtonView so that unbind can detach its
 * listener. Unbind nulls the layout field and the button, then calls the parent unbind, and throws
 * if repeated.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatePrescriptionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreatePrescriptionActivity target;

    private View previewButtonView;

    public CreatePrescriptionActivity_ViewBinding(CreatePrescriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreatePrescriptionActivity_ViewBinding(final CreatePrescriptionActivity target, View source) {
        super(target, source);

        this.target = target;

        // Only the container is bound; showPrescription fills it with inputs at run time.
        target.mFieldsLayout = Utils.findRequiredViewAsType(source, R.id.layout_fields, "field 'mFieldsLayout'", LinearLayout.class);
        previewButtonView = Utils.findRequiredView(source, R.id.button_preview, "method 'onPreviewClicked'");
        // Debouncing drops clicks that follow too quickly, so one tap starts a single preview.
        previewButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreviewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CreatePrescriptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFieldsLayout = null;

        // The listener is removed before the view is dropped, so the button no longer refers to
        // the activity.
        previewButtonView.setOnClickListener(null);
        previewButtonView = null;
        super.unbind();
    }
}
