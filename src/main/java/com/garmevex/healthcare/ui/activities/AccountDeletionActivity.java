/*
 * A screen with a single delete button whose click goes to AccountDeletionPresenter. When the
 * presenter reports that the user is no longer authorized, the sign-in screen replaces the whole
 * back stack.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter;
import com.garmevex.healthcare.mvp.views.AccountDeletionView;
import com.arellomobile.mvp.presenter.InjectPresenter;

import butterknife.OnClick;

/**
 * Deletes the user's account, then leaves them signed out at the sign-in screen.
 */
public class AccountDeletionActivity extends BaseActivity implements AccountDeletionView {

    @InjectPresenter
    AccountDeletionPresenter mPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountDeletionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.setContentView binds the button and calls initToolbar, so the override
        // below runs from here.
        setContentView(R.layout.activity_account_deletion);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The toolbar's home button then acts as back, through BaseActivity.onOptionsItemSelected.
        showBackButton();
    }

    @OnClick(R.id.button_delete)
    void onDeleteClicked() {
        mPresenter.onAccountDeletionClicked();
    }

    /**
     * The sign-in screen opens alone in a new task.
     */
    @Override
    public void showUnauthorizedScreen() {
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, this one included,
        // so back cannot return to screens of the deleted account.
        startActivity(new Intent(this, AuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
