/*
 * Creates the login presenter's view state. Each call returns a new BaseView$$State, because this
 * presenter drives only the base view's commands.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.BaseView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for LoginPresenter.
 */
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseView$$State<>();
    }
}
