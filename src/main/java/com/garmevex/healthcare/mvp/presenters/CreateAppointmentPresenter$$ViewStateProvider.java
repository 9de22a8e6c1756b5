/*
 * Returns a new EditAppointmentView state each call; the MVP library routes the create-appointment
 * presenter's view commands through it to the attached view.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.EditAppointmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for CreateAppointmentPresenter.
 */
public class CreateAppointmentPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new EditAppointmentView$$State<>();
    }
}
