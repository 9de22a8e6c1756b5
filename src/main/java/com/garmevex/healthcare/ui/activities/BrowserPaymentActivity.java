/*
 * Opens a payment page on the shared browser screen. start puts the URL into the launch intent,
 * and providePresenter reads it back to build the presenter. Loading is left to that presenter
 * through the inherited browser methods.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.presenters.BrowserPaymentPresenter;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

/**
 * A payment's billing page; it ends with the payment's answer.
 */
public class BrowserPaymentActivity extends BaseBrowserActivity {

    /**
     * The same key is used for writing the extra in start and reading it in providePresenter.
     */
    private static final String EXTRA_URL = "url";

    @InjectPresenter
    BrowserPaymentPresenter mPresenter;

    @ProvidePresenter
    BrowserPaymentPresenter providePresenter() {
        // If the intent has no such extra, the presenter receives a null URL.
        return new BrowserPaymentPresenter(getIntent().getStringExtra(EXTRA_URL));
    }

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, BrowserPaymentActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating activity_browser supplies the web view that the parent class binds into
        // mWebView.
        setContentView(R.layout.activity_browser);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }
}
