/*
 * Supplies the account deletion presenter's view state: getViewState builds a new
 * AccountDeletionView$$State on every call.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.AccountDeletionView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AccountDeletionPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountDeletionView$$State<>();
    }
}
