/*
 * Registers the appointment-creation presenter with the MVP library. One descriptor builds the
 * presenter through the activity's providePresenter, which reads the visit type from the intent,
 * and then writes the instance into mPresenter. The library drives both calls, so the name and
 * class here must match the activity's field.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class CreateAppointmentActivity$$PresentersBinder extends PresenterBinder<CreateAppointmentActivity> {
    @Override
    public List<PresenterField<CreateAppointmentActivity>> getPresenterFields() {
        List<PresenterField<CreateAppointmentActivity>> list =
                new ArrayList<PresenterField<CreateAppointmentActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<CreateAppointmentActivity> {
        public mPresenterBinder() {
            // LOCAL type and a null tag; the class given here is what makes the cast in bind hold.
            super("mPresenter", PresenterType.LOCAL, null, CreateAppointmentPresenter.class);
        }

        @Override
        public void bind(CreateAppointmentActivity target, MvpPresenter presenter) {
            // The subclass field is set here; the base class reaches the same presenter only
            // through getPresenter.
            target.mPresenter = (CreateAppointmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateAppointmentActivity delegated) {
            // The presenter depends on the launch intent's visit type, so the activity creates it.
            return delegated.providePresenter();
        }
    }
}
