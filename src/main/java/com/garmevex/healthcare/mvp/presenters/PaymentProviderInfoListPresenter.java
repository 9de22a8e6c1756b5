/*
 * The constructor opens the code field, disables the check button and shows the providers. Typing
 * updates mCode, which enables checking when it is not blank. Checking sends that code: on success
 * it is stored in mCheckedCode and the returned providers are shown again, with the field and
 * button left disabled; on error both are enabled again. Paying sends the selected provider and
 * mCheckedCode, which is null when no code has passed the check.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.views.PaymentProviderInfoListView;
import com.garmevex.healthcare.payments.PaymentManager;

import java.util.List;

/**
 * The ways to pay for an appointment, the first one chosen at first. A promo code can be checked
 * once it is typed; a valid one updates the costs and locks the code, and paying goes on to the
 * billing page of the chosen way.
 */
public class PaymentProviderInfoListPresenter extends BasePresenter<PaymentProviderInfoListView> {

    private final PaymentManager mPaymentManager = HealthcareApp.getAppComponent().getPaymentManager();
    private final String mAppointmentId;
    private PaymentProviderInfo mSelectedProvider;
    private String mCode = "";
    private String mCheckedCode;

    public PaymentProviderInfoListPresenter(String appointmentId, List<PaymentProviderInfo> providers) {
        mAppointmentId = appointmentId;
        getViewState().setCodeInputEnabled(true);
        getViewState().setCheckCodeButtonEnabled(false);
        showProviders(providers);
    }

    private void showProviders(List<PaymentProviderInfo> providers) {
        getViewState().setItems(providers);
        // indexOf uses equals, so a reloaded list keeps the choice. With B selected, a new list
        // [A, B] picks the new list's B at index 1. If B is gone the first item is chosen, and an
        // empty list selects null.
        int selected = mSelectedProvider == null ? -1 : providers.indexOf(mSelectedProvider);
        onItemClicked(selected >= 0 ? providers.get(selected) : providers.isEmpty() ? null : providers.get(0));
    }

    public void onItemClicked(PaymentProviderInfo item) {
        mSelectedProvider = item;
        getViewState().selectProvider(item);
    }

    public void onCodeChanged(String code) {
        // Trimmed, so "  " counts as empty and disables the check button.
        mCode = code.trim();
        getViewState().setCheckCodeButtonEnabled(!mCode.isEmpty());
    }

    public void onCheckCodeClicked() {
        // This local copy, not a later mCode, is what gets stored in mCheckedCode on success.
        String code = mCode;
        setShowWaiting(true);
        getViewState().setCodeInputEnabled(false);
        getViewState().setCheckCodeButtonEnabled(false);
        mPaymentManager.checkPromoCode(mAppointmentId, code)
                .onResult(providers -> {
                    mCheckedCode = code;
                    showProviders(providers);
                })
                .onError(error -> {
                    getViewState().setCodeInputEnabled(true);
                    getViewState().setCheckCodeButtonEnabled(true);
                    getViewState().showErrorMessage(getErrorMessage(error), this);
                })
                .onFinish(() -> setShowWaiting(false));
    }

    public void onPayClicked() {
        // No provider is selected after an empty list, and then paying does nothing.
        if (mSelectedProvider == null) {
            return;
        }
        setShowWaiting(true);
        mPaymentManager.requestPayment(mAppointmentId, mSelectedProvider.getId(), mCheckedCode)
                .onResult(payment -> getViewState().showPaymentScreen(payment.getUrl()))
                .onError(this::handleError)
                .onFinish(() -> setShowWaiting(false));
    }
}
