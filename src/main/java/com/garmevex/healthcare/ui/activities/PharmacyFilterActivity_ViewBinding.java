/*
 * Butter Knife binding for the pharmacy filter screen. The constructor fills the city-or-pin text
 * field and the service spinner from the layout. It routes the apply and reset buttons to
 * onApplyClick and onResetClick through debounced listeners. unbind reverses this, detaching both
 * listeners and clearing the fields, and throws if it runs twice.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class PharmacyFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PharmacyFilterActivity target;

    private View applyButtonView;
    private View resetButtonView;

    public PharmacyFilterActivity_ViewBinding(PharmacyFilterActivity target) {
        // Searches the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PharmacyFilterActivity_ViewBinding(final PharmacyFilterActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is absent or the view is not an EditText.
        target.mCityOrPinEditText = Utils.findRequiredViewAsType(source, R.id.field_city_or_pin, "field 'mCityOrPinEditText'", EditText.class);
        target.mServiceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_service, "field 'mServiceSpinner'", Spinner.class);

        applyButtonView = Utils.findRequiredView(source, R.id.button_apply, "method 'onApplyClick'");
        applyButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApplyClick();
            }
        });

        resetButtonView = Utils.findRequiredView(source, R.id.button_reset, "method 'onResetClick'");
        resetButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResetClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local so the field can be cleared up front, which marks the
        // binding as released.
        PharmacyFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCityOrPinEditText = null;
        target.mServiceSpinner = null;

        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
        super.unbind();
    }
}
