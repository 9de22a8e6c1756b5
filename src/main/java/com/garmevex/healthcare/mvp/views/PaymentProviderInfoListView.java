/*
 * Declares what the payment screen is told: the ways to pay, the chosen one, and whether
 * promo-code input and its check button are enabled. All of these are kept as latest-value state.
 * The screen also gets a one-time order to open the payment page.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface PaymentProviderInfoListView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setItems(List<PaymentProviderInfo> items);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void selectProvider(PaymentProviderInfo selectedProvider);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCodeInputEnabled(boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCheckCodeButtonEnabled(boolean enabled);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPaymentScreen(String url);
}
