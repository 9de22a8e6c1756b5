package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.RequestAppointmentView$$State;
import com.pelvera.mvp.MvpView;
import com.pelvera.mvp.ViewStateProvider;
import com.pelvera.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for RequestAppointmentPresenter. Each call returns a new
 * RequestAppointmentView$$State.
 */
public class RequestAppointmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RequestAppointmentView$$State<>();
    }
}
