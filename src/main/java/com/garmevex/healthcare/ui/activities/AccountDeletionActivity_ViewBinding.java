/*
 * Connects the delete button to onDeleteClicked when the activity's views are bound, and
 * disconnects it on unbind before passing on to BaseActivity_ViewBinding.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountDeletionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AccountDeletionActivity target;

    private View deleteButtonView;

    public AccountDeletionActivity_ViewBinding(AccountDeletionActivity target) {
        // Given only the activity, its window's decor view is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AccountDeletionActivity_ViewBinding(final AccountDeletionActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the button is missing; the quoted method name appears in that
        // error.
        deleteButtonView = Utils.findRequiredView(source, R.id.button_delete, "method 'onDeleteClicked'");
        // The debouncing listener filters rapid repeat taps.
        deleteButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        super.unbind();
    }
}
