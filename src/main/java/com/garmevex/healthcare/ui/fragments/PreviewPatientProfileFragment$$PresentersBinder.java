/*
 * Lets the MVP library fill the patient profile fragment's presenter field. The one PresenterField
 * built here names the field and its presenter class. When the library needs a presenter it asks
 * the fragment's providePresenter, then hands the result back through bind, which casts it and
 * stores it on the fragment.
 */
package com.garmevex.healthcare.ui.fragments;

import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class PreviewPatientProfileFragment$$PresentersBinder extends PresenterBinder<PreviewPatientProfileFragment> {
    @Override
    public List<PresenterField<PreviewPatientProfileFragment>> getPresenterFields() {
        List<PresenterField<PreviewPatientProfileFragment>> list =
                new ArrayList<PresenterField<PreviewPatientProfileFragment>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<PreviewPatientProfileFragment> {
        public mPresenterBinder() {
            // The field is "mPresenter", of LOCAL type, with no tag of its own; the last argument
            // is the class the presenter must be.
            super("mPresenter", PresenterType.LOCAL, null, PreviewPatientProfilePresenter.class);
        }

        @Override
        public void bind(PreviewPatientProfileFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in comes from providePresenter below,
            // which only ever builds a PreviewPatientProfilePresenter.
            target.mPresenter = (PreviewPatientProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PreviewPatientProfileFragment delegated) {
            // Creation is left to the fragment, which reads the patient id from its arguments;
            // this therefore needs a fragment made by newInstance.
            return delegated.providePresenter();
        }
    }
}
