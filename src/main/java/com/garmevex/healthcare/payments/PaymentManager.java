package com.garmevex.healthcare.payments;

import android.content.Context;
import android.net.Uri;

import com.garmevex.healthcare.backend.api.PaymentApi;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.models.bodies.PaymentBody;
import com.garmevex.healthcare.mvp.models.responses.PaymentResponse;
import com.garmevex.healthcare.tools.task.Task;

import java.util.List;

/**
 * Paying for appointments: the ways to pay, promo codes, and the billing page, which sends the
 * user back to the app's return address with the payment's status.
 */
public class PaymentManager {

    private static final String RETURN_PATH = "payment";
    private static final String PARAM_STATUS = "status";
    private static final String STATUS_PAID = "paid";

    private final PaymentApi mPaymentApi;
    private final String mReturnUrl;

    public PaymentManager(Context context, PaymentApi paymentApi) {
        mPaymentApi = paymentApi;
        mReturnUrl = context.getPackageName() + "://" + RETURN_PATH;
    }

    public Task<List<PaymentProviderInfo>> requestPaymentProviderInfoList(String appointmentId) {
        return mPaymentApi.requestPaymentProviders(appointmentId, null);
    }

    /**
     * The ways to pay with the code's discount; an unknown code is refused.
     */
    public Task<List<PaymentProviderInfo>> checkPromoCode(String appointmentId, String promoCode) {
        return mPaymentApi.requestPaymentProviders(appointmentId, promoCode);
    }

    public Task<PaymentResponse> requestPayment(String appointmentId, String providerId, String promoCode) {
        return mPaymentApi.requestPayment(new PaymentBody(appointmentId, providerId, promoCode, mReturnUrl));
    }

    public boolean isReturnUrl(String url) {
        return url.startsWith(mReturnUrl);
    }

    public boolean isPaid(String returnUrl) {
        return STATUS_PAID.equals(Uri.parse(returnUrl).getQueryParameter(PARAM_STATUS));
    }
}
