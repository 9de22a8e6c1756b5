/*
 * Relays the payment screen's calls to its attached views and keeps them in the command queue. The
 * list, the chosen provider and the two enabled flags are state. Each uses AddToEndSingleStrategy,
 * so only the latest value is kept and replayed to a view that attaches later. For example,
 * setCodeInputEnabled(false) followed by setCodeInputEnabled(true) leaves only true queued.
 * Opening the payment page is a one-time event that leaves the queue after it reaches a view.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class PaymentProviderInfoListView$$State<Omega$$View extends PaymentProviderInfoListView> extends BaseView$$State<Omega$$View> implements PaymentProviderInfoListView {
    @Override
    public void setItems(List<PaymentProviderInfo> items) {
        SetItemsCommand command = new SetItemsCommand(items);
        // Records the list before delivering it, so the list survives when no view is attached.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same list object, and nothing here copies it.
        for (PaymentProviderInfoListView view : mViews) {
            view.setItems(items);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void selectProvider(PaymentProviderInfo selectedProvider) {
        SelectProviderCommand command = new SelectProviderCommand(selectedProvider);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentProviderInfoListView view : mViews) {
            view.selectProvider(selectedProvider);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The two flags are separate commands, so setting one never drops the other from the queue.
     */
    @Override
    public void setCodeInputEnabled(boolean enabled) {
        SetCodeInputEnabledCommand command = new SetCodeInputEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentProviderInfoListView view : mViews) {
            view.setCodeInputEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setCheckCodeButtonEnabled(boolean enabled) {
        SetCheckCodeButtonEnabledCommand command = new SetCheckCodeButtonEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentProviderInfoListView view : mViews) {
            view.setCheckCodeButtonEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPaymentScreen(String url) {
        ShowPaymentScreenCommand command = new ShowPaymentScreenCommand(url);
        mViewCommands.beforeApply(command);

        // When no view is attached, returning before afterApply keeps the payment command queued.
        // It runs once when a view attaches and is then removed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentProviderInfoListView view : mViews) {
            view.showPaymentScreen(url);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command keeps the list reference itself, so changes made to that list after the call
     * also appear when the command is replayed.
     */
    public class SetItemsCommand extends ViewCommand<Omega$$View> {
        public final List<PaymentProviderInfo> items;

        SetItemsCommand(List<PaymentProviderInfo> items1) {
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.setItems(items);
        }
    }

    /**
     * A new selection replaces the previous one in the queue, so a reattached view sees only the
     * last choice.
     */
    public class SelectProviderCommand extends ViewCommand<Omega$$View> {
        public final PaymentProviderInfo selectedProvider;

        SelectProviderCommand(PaymentProviderInfo selectedProvider1) {
            super("selectProvider", AddToEndSingleStrategy.class);
            this.selectedProvider = selectedProvider1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.selectProvider(selectedProvider);
        }
    }

    /**
     * Stores the flag so a reattached view is put back into the same enabled or disabled state.
     */
    public class SetCodeInputEnabledCommand extends ViewCommand<Omega$$View> {
        public final boolean enabled;

        SetCodeInputEnabledCommand(boolean enabled1) {
            super("setCodeInputEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.setCodeInputEnabled(enabled);
        }
    }

    public class SetCheckCodeButtonEnabledCommand extends ViewCommand<Omega$$View> {
        public final boolean enabled;

        SetCheckCodeButtonEnabledCommand(boolean enabled1) {
            super("setCheckCodeButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.setCheckCodeButtonEnabled(enabled);
        }
    }

    /**
     * The address is held only until the command is applied, because the one-time strategy drops
     * the command then.
     */
    public class ShowPaymentScreenCommand extends ViewCommand<Omega$$View> {
        public final String url;

        ShowPaymentScreenCommand(String url1) {
            super("showPaymentScreen", OneExecutionStateStrategy.class);
            this.url = url1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showPaymentScreen(url);
        }
    }
}
