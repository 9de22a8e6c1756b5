/*
 * Looks up the two text fields and the login button in the activity's view tree, stores the fields
 * on the activity and routes button clicks to onLoginClicked. Unbind undoes all three and then
 * releases the base binding.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.EditText;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AuthActivity target;

    private View loginButtonView;

    public AuthActivity_ViewBinding(AuthActivity target) {
        // Given only the activity, its window's decor view is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AuthActivity_ViewBinding(final AuthActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the view is missing or has another type; the quoted name appears
        // in that error.
        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'mEmailEditText'", EditText.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'mPasswordEditText'", EditText.class);
        loginButtonView = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClicked'");
        // The debouncing listener filters rapid repeat taps on the login button.
        loginButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AuthActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEditText = null;
        target.mPasswordEditText = null;

        // Removing the listener drops the button's reference to the activity.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        super.unbind();
    }
}
