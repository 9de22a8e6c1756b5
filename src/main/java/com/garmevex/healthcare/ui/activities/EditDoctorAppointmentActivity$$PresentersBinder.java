/*
 * Hands the MVP library the one presenter slot of EditDoctorAppointmentActivity.
 * getPresenterFields returns a one-element list with an mPresenterBinder. That binder gets a
 * presenter from the activity's providePresenter and writes the presenter the library hands back
 * into the activity's mPresenter field. The field is declared LOCAL with a null tag.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class EditDoctorAppointmentActivity$$PresentersBinder extends PresenterBinder<EditDoctorAppointmentActivity> {
    @Override
    public List<PresenterField<EditDoctorAppointmentActivity>> getPresenterFields() {
        List<PresenterField<EditDoctorAppointmentActivity>> list =
                new ArrayList<PresenterField<EditDoctorAppointmentActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<EditDoctorAppointmentActivity> {
        public mPresenterBinder() {
            // The name "mPresenter" must match the field that bind assigns, and the class must
            // match the cast there.
            super("mPresenter", PresenterType.LOCAL, null, EditDoctorAppointmentPresenter.class);
        }

        @Override
        public void bind(EditDoctorAppointmentActivity target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in comes from this field's
            // providePresenter, which returns an EditDoctorAppointmentPresenter.
            target.mPresenter = (EditDoctorAppointmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditDoctorAppointmentActivity delegated) {
            // Goes through the activity's @ProvidePresenter method, so the presenter is built from
            // the appointment in the activity's intent rather than with a no-argument constructor.
            return delegated.providePresenter();
        }
    }
}
