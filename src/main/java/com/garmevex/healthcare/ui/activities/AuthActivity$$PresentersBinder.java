/*
 * Tells the MVP library about the sign-in screen's one presenter field: its name, its type and its
 * class, how to build a LoginPresenter and how to store it in mPresenter.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.LoginPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class AuthActivity$$PresentersBinder extends PresenterBinder<AuthActivity> {
    @Override
    public List<PresenterField<AuthActivity>> getPresenterFields() {
        List<PresenterField<AuthActivity>> list =
                new ArrayList<PresenterField<AuthActivity>>(1);

        // One entry, because the activity declares one injected presenter.
        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<AuthActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(AuthActivity target, MvpPresenter presenter) {
            // The package-private field is assigned directly from this binder in the same package.
            target.mPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthActivity delegated) {
            // A fresh presenter with no arguments each time; the activity is not used.
            return new LoginPresenter();
        }
    }
}
