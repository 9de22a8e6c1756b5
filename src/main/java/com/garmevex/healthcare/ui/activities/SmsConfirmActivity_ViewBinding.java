/*
 * Binds the SMS confirmation screen. The code input field is looked up and stored in the activity,
 * and the confirm button is routed to onConfirmClick through a debounced click listener. unbind
 * clears the field and the listener and throws on a second call.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class SmsConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SmsConfirmActivity target;

    /**
     * Held here only so unbind can remove the listener; the activity keeps no field for this
     * button.
     */
    private View confirmButtonView;

    public SmsConfirmActivity_ViewBinding(SmsConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmsConfirmActivity_ViewBinding(final SmsConfirmActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no such id or the view is not an EditText.
        target.mSmsCodeEditText = Utils.findRequiredViewAsType(source, R.id.field_sms_code, "field 'mSmsCodeEditText'", EditText.class);

        confirmButtonView = Utils.findRequiredView(source, R.id.button_confirm, "method 'onConfirmClick'");
        confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        SmsConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmsCodeEditText = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        super.unbind();
    }
}
