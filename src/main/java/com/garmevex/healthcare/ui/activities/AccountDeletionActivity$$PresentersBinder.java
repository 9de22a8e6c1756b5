/*
 * Tells the MVP library about the activity's one presenter field: its name, its type and its
 * class, how to build an AccountDeletionPresenter and how to store it in mPresenter.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class AccountDeletionActivity$$PresentersBinder extends PresenterBinder<AccountDeletionActivity> {
    @Override
    public List<PresenterField<AccountDeletionActivity>> getPresenterFields() {
        List<PresenterField<AccountDeletionActivity>> list =
                new ArrayList<PresenterField<AccountDeletionActivity>>(1);

        // One entry, because the activity declares one injected presenter.
        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<AccountDeletionActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, AccountDeletionPresenter.class);
        }

        @Override
        public void bind(AccountDeletionActivity target, MvpPresenter presenter) {
            // The field is package-private, so this binder in the same package can assign it
            // directly.
            target.mPresenter = (AccountDeletionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountDeletionActivity delegated) {
            // Each call builds a fresh presenter with no arguments; the activity passed in is not
            // used.
            return new AccountDeletionPresenter();
        }
    }
}
