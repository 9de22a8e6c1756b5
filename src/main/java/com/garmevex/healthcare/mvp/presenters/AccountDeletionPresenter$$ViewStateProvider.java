package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.AccountDeletionView$$State;
import com.pelvera.mvp.MvpView;
import com.pelvera.mvp.ViewStateProvider;
import com.pelvera.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for AccountDeletionPresenter.
 */
public class AccountDeletionPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state object on every call; none is shared between presenters.
        return new AccountDeletionView$$State<>();
    }
}
