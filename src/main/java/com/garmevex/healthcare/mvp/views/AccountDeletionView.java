/*
 * Adds one callback to the base view; its one-execution strategy delivers it once instead of
 * replaying it on reattach.
 */
package com.garmevex.healthcare.mvp.views;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface AccountDeletionView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUnauthorizedScreen();
}
