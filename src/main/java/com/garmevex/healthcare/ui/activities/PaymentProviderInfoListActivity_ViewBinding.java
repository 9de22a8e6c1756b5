/*
 * Connects the payment provider list screen's layout views to its fields and handlers through
 * Butter Knife. The constructor looks up each required view and stores it in the activity. It then
 * wires the code field's text watcher and the check and pay click listeners to the activity's
 * methods. unbind later detaches every listener and clears the fields; it can run only once.
 */
package com.garmevex.healthcare.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class PaymentProviderInfoListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaymentProviderInfoListActivity target;

    /**
     * Own references to the views with listeners, kept so unbind can detach them after the
     * activity's fields are cleared.
     */
    private View editTextCodeView;
    private TextWatcher codeTextWatcher;
    private View checkCodeButtonView;
    private View payButtonView;

    public PaymentProviderInfoListActivity_ViewBinding(PaymentProviderInfoListActivity target) {
        // Searches the window's decor view, so the content layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentProviderInfoListActivity_ViewBinding(final PaymentProviderInfoListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSumTextView = Utils.findRequiredViewAsType(source, R.id.textview_sum, "field 'mSumTextView'", TextView.class);
        target.mDiscountTextView = Utils.findRequiredViewAsType(source, R.id.textview_discount, "field 'mDiscountTextView'", TextView.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        editTextCodeView = Utils.findRequiredView(source, R.id.edittext_code, "field 'mCodeEditText' and method 'onCodeChanged'");
        target.mCodeEditText = Utils.castView(editTextCodeView, R.id.edittext_code, "field 'mCodeEditText'", EditText.class);
        // Only onTextChanged forwards the text; the other two callbacks do nothing.
        codeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onCodeChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) editTextCodeView).addTextChangedListener(codeTextWatcher);

        checkCodeButtonView = Utils.findRequiredView(source, R.id.button_check, "field 'mCheckCodeButton' and method 'onCheckCodeClicked'");
        target.mCheckCodeButton = Utils.castView(checkCodeButtonView, R.id.button_check, "field 'mCheckCodeButton'", Button.class);
        // The debouncing listener drops further clicks that arrive right after one is handled, so
        // a double tap calls onCheckCodeClicked once.
        checkCodeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckCodeClicked();
            }
        });

        // The pay button has no field in the activity, only a click handler.
        payButtonView = Utils.findRequiredView(source, R.id.button_pay, "method 'onPayClicked'");
        payButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be nulled first, so a second unbind call hits the check and
        // throws instead of running again.
        PaymentProviderInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSumTextView = null;
        target.mDiscountTextView = null;
        target.mCodeEditText = null;
        target.mCheckCodeButton = null;

        ((TextView) editTextCodeView).removeTextChangedListener(codeTextWatcher);
        codeTextWatcher = null;
        editTextCodeView = null;
        checkCodeButtonView.setOnClickListener(null);
        checkCodeButtonView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
        super.unbind();
    }
}
