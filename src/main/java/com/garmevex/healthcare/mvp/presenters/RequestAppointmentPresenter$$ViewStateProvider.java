/*
 * Tells Moxy which view state RequestAppointmentPresenter uses: getViewState builds a new
 * RequestAppointmentView$$State on every call and caches nothing.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.RequestAppointmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RequestAppointmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RequestAppointmentView$$State<>();
    }
}
