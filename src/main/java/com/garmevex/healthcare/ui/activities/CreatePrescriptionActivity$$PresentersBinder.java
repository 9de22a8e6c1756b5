/*
 * Lets the MVP library create and attach the prescription screen's presenter. getPresenterFields
 * lists one descriptor. Its providePresenter calls the activity so the intent extras are used, and
 * its bind stores the result in mPresenter.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.CreatePrescriptionPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class CreatePrescriptionActivity$$PresentersBinder extends PresenterBinder<CreatePrescriptionActivity> {
    @Override
    public List<PresenterField<CreatePrescriptionActivity>> getPresenterFields() {
        List<PresenterField<CreatePrescriptionActivity>> list =
                new ArrayList<PresenterField<CreatePrescriptionActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<CreatePrescriptionActivity> {
        public mPresenterBinder() {
            // The field name, the LOCAL type, the absent tag and the presenter class all describe
            // the activity's mPresenter field.
            super("mPresenter", PresenterType.LOCAL, null, CreatePrescriptionPresenter.class);
        }

        @Override
        public void bind(CreatePrescriptionActivity target, MvpPresenter presenter) {
            // Safe to cast only because the library passes the presenter built for this
            // descriptor.
            target.mPresenter = (CreatePrescriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreatePrescriptionActivity delegated) {
            // CreatePrescriptionPresenter takes the chat id, the prescription and the appointment
            // id, so creation goes through the activity.
            return delegated.providePresenter();
        }
    }
}
