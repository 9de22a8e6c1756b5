/*
 * Hands the MVP library the one presenter slot of EditDoctorProfileActivity. getPresenterFields
 * returns a list with a single mPresenterBinder. That binder creates an EditDoctorProfilePresenter
 * with no arguments and writes the presenter the library hands back into the activity's
 * mPresenter. The field is declared LOCAL with a null tag.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class EditDoctorProfileActivity$$PresentersBinder extends PresenterBinder<EditDoctorProfileActivity> {
    @Override
    public List<PresenterField<EditDoctorProfileActivity>> getPresenterFields() {
        List<PresenterField<EditDoctorProfileActivity>> list =
                new ArrayList<PresenterField<EditDoctorProfileActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<EditDoctorProfileActivity> {
        public mPresenterBinder() {
            // The name and class here must match the field and cast used in bind.
            super("mPresenter", PresenterType.LOCAL, null, EditDoctorProfilePresenter.class);
        }

        @Override
        public void bind(EditDoctorProfileActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns an EditDoctorProfilePresenter.
            target.mPresenter = (EditDoctorProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditDoctorProfileActivity delegated) {
            // The activity has no @ProvidePresenter method, so the presenter is made here and
            // needs nothing from the intent.
            return new EditDoctorProfilePresenter();
        }
    }
}
