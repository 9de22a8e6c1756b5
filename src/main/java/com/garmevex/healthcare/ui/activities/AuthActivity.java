/*
 * A screen with email and password fields whose login button passes both values to LoginPresenter;
 * start opens it from any context.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.presenters.LoginPresenter;
import com.arellomobile.mvp.presenter.InjectPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Signs the user in, then goes back to the screen that asked.
 */
public class AuthActivity extends BaseActivity {

    @InjectPresenter
    LoginPresenter mPresenter;

    @BindView(R.id.edittext_email)
    EditText mEmailEditText;

    @BindView(R.id.edittext_password)
    EditText mPasswordEditText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are bound inside BaseActivity.setContentView, so they are ready once this
        // returns.
        setContentView(R.layout.activity_auth);
    }

    @OnClick(R.id.button_login)
    void onLoginClicked() {
        // Only the email is trimmed; spaces in the password are passed on as typed.
        mPresenter.onLoginClicked(mEmailEditText.getText().toString().trim(), mPasswordEditText.getText().toString());
    }
}
