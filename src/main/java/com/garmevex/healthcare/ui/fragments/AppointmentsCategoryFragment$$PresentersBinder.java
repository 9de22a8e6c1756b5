/*
 * Gives the MVP library one field description for the fragment. Its providePresenter asks the
 * fragment to build the presenter, and its bind stores the instance the library hands back into
 * mPresenter.
 */
package com.garmevex.healthcare.ui.fragments;

import com.garmevex.healthcare.mvp.presenters.AppointmentsCategoryPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class AppointmentsCategoryFragment$$PresentersBinder extends PresenterBinder<AppointmentsCategoryFragment> {
    @Override
    public List<PresenterField<AppointmentsCategoryFragment>> getPresenterFields() {
        List<PresenterField<AppointmentsCategoryFragment>> list =
                new ArrayList<PresenterField<AppointmentsCategoryFragment>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<AppointmentsCategoryFragment> {
        public mPresenterBinder() {
            // LOCAL type with no tag. AppointmentsCategoryPresenter is the declared field type,
            // while the concrete subclass comes from the fragment's providePresenter.
            super("mPresenter", PresenterType.LOCAL, null, AppointmentsCategoryPresenter.class);
        }

        @Override
        public void bind(AppointmentsCategoryFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns one of the two
            // AppointmentsCategoryPresenter subclasses.
            target.mPresenter = (AppointmentsCategoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AppointmentsCategoryFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
