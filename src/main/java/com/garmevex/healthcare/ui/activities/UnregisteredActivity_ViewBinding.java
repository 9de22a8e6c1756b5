/*
 * Binds the unregistered screen's seven views for login, register, find doctor, find pharmacy,
 * privacy, terms and support. Each view goes to its handler in the activity through a debounced
 * click listener. No view is stored in the activity; the views are held here only so unbind can
 * remove each listener. unbind clears all seven and throws on a second call.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class UnregisteredActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UnregisteredActivity target;

    /**
     * References kept solely for unbind; the activity gets none of these as fields.
     */
    private View loginButtonView;
    private View registerButtonView;
    private View findDoctorView;
    private View findPharmacyView;
    private View privacyView;
    private View termsView;
    private View supportView;

    public UnregisteredActivity_ViewBinding(UnregisteredActivity target) {
        // Looks up views in the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UnregisteredActivity_ViewBinding(final UnregisteredActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every view is required: a missing id throws with the handler name in the message, which
        // stops the rest of the constructor.
        loginButtonView = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClick'");
        // Debouncing drops a rapid second tap, so a double tap does not call onLoginClick twice.
        loginButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClick();
            }
        });

        registerButtonView = Utils.findRequiredView(source, R.id.button_register, "method 'onRegisterClick'");
        registerButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegisterClick();
            }
        });

        findDoctorView = Utils.findRequiredView(source, R.id.textview_find_doctor, "method 'onFindDoctorClick'");
        findDoctorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFindDoctorClick();
            }
        });

        findPharmacyView = Utils.findRequiredView(source, R.id.text_find_pharmacy, "method 'onFindPharmacyClick'");
        findPharmacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFindPharmacyClick();
            }
        });

        privacyView = Utils.findRequiredView(source, R.id.textview_privacy, "method 'onPrivacyClick'");
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClick();
            }
        });

        termsView = Utils.findRequiredView(source, R.id.textview_terms, "method 'onTermsClick'");
        termsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsClick();
            }
        });

        supportView = Utils.findRequiredView(source, R.id.fab_support, "method 'onSupportClick'");
        supportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSupportClick();
            }
        });
    }

    @Override
    public void unbind() {
        // With no activity fields to clear, target is nulled directly, only to mark the binding
        // released so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;
        findDoctorView.setOnClickListener(null);
        findDoctorView = null;
        findPharmacyView.setOnClickListener(null);
        findPharmacyView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        termsView.setOnClickListener(null);
        termsView = null;
        supportView.setOnClickListener(null);
        supportView = null;
        // The parent binding is released last, after this class's own views.
        super.unbind();
    }
}
