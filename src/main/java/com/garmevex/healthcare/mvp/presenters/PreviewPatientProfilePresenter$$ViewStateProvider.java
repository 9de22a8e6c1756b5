package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.PreviewPatientProfileView$$State;
import com.pelvera.mvp.MvpView;
import com.pelvera.mvp.ViewStateProvider;
import com.pelvera.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for PreviewPatientProfilePresenter.
 */
public class PreviewPatientProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new PreviewPatientProfileView$$State<>();
    }
}
