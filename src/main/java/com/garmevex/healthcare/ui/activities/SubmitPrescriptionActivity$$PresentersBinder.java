/*
 * Lets the Moxy MVP library create and attach the presenter of the prescription submission screen.
 * The single field descriptor returned by getPresenterFields asks the activity's providePresenter
 * for a new presenter, and bind stores it in mPresenter. This keeps presenter construction in the
 * activity, where its Intent extras are available.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.SubmitPrescriptionPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SubmitPrescriptionActivity$$PresentersBinder extends PresenterBinder<SubmitPrescriptionActivity> {
    @Override
    public List<PresenterField<SubmitPrescriptionActivity>> getPresenterFields() {
        List<PresenterField<SubmitPrescriptionActivity>> list =
                new ArrayList<PresenterField<SubmitPrescriptionActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<SubmitPrescriptionActivity> {
        public mPresenterBinder() {
            // Registered as a LOCAL presenter under the tag mPresenter with no explicit id.
            super("mPresenter", PresenterType.LOCAL, null, SubmitPrescriptionPresenter.class);
        }

        @Override
        public void bind(SubmitPrescriptionActivity target, MvpPresenter presenter) {
            target.mPresenter = (SubmitPrescriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubmitPrescriptionActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
