package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.mvp.views.BaseBrowserView;
import com.garmevex.healthcare.payments.PaymentManager;
import com.garmevex.libs.omegatypes.Text;

/**
 * Shows a payment's billing page until it sends the user back to the app's return address; the
 * page's answer then becomes the screen's result and is told to the user.
 */
public class BrowserPaymentPresenter extends BaseBrowserPresenter<BaseBrowserView> {

    private final PaymentManager mPaymentManager = HealthcareApp.getAppComponent().getPaymentManager();

    public BrowserPaymentPresenter(String paymentUrl) {
        super(paymentUrl);
    }

    @Override
    protected boolean shouldOverrideUrlLoading(String url) {
        if (!mPaymentManager.isReturnUrl(url)) {
            loadLink(url);
            return true;
        }
        boolean paid = mPaymentManager.isPaid(url);
        setShowWaiting(false);
        getViewState().setResult(paid);
        getViewState().showMessage(Text.from(paid ? R.string.payment_paid : R.string.payment_unpaid), () -> getViewState().exit());
        return true;
    }
}
