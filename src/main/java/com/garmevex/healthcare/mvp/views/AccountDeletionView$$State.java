/*
 * Stands between the presenter and its attached AccountDeletionViews. Each call is recorded as a
 * command and forwarded to every attached view. It is then handed back so its one-execution
 * strategy can drop it.
 */
package com.garmevex.healthcare.mvp.views;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class AccountDeletionView$$State<Omega$$View extends AccountDeletionView> extends BaseView$$State<Omega$$View> implements AccountDeletionView {
    @Override
    public void showUnauthorizedScreen() {
        ShowUnauthorizedScreenCommand command = new ShowUnauthorizedScreenCommand();
        mViewCommands.beforeApply(command);

        // With no view attached, the method returns after beforeApply, so the command stays queued
        // and reaches a view once one attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountDeletionView view : mViews) {
            view.showUnauthorizedScreen();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUnauthorizedScreenCommand extends ViewCommand<Omega$$View> {
        ShowUnauthorizedScreenCommand() {
            super("showUnauthorizedScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showUnauthorizedScreen();
        }
    }
}
