/*
 * Creates the prescription-submit screen's view state: each call returns a new
 * SubmitPrescriptionView$$State recording the commands for the attached SubmitPrescriptionView.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.SubmitPrescriptionView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for SubmitPrescriptionPresenter.
 */
public class SubmitPrescriptionPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new SubmitPrescriptionView$$State<>();
    }
}
