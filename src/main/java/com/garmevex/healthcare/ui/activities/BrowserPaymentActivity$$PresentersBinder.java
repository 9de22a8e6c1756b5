/*
 * Tells the MVP library how to create and assign the payment screen's presenter.
 * getPresenterFields returns a single descriptor. Its providePresenter asks the activity to build
 * the presenter, and its bind writes the instance into mPresenter. The field name and class given
 * here must match the activity's field.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.BrowserPaymentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class BrowserPaymentActivity$$PresentersBinder extends PresenterBinder<BrowserPaymentActivity> {
    @Override
    public List<PresenterField<BrowserPaymentActivity>> getPresenterFields() {
        List<PresenterField<BrowserPaymentActivity>> list =
                new ArrayList<PresenterField<BrowserPaymentActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<BrowserPaymentActivity> {
        public mPresenterBinder() {
            // LOCAL type with no explicit tag ties the presenter to this activity's own presenter
            // field.
            super("mPresenter", PresenterType.LOCAL, null, BrowserPaymentPresenter.class);
        }

        @Override
        public void bind(BrowserPaymentActivity target, MvpPresenter presenter) {
            // The cast holds because the descriptor declares BrowserPaymentPresenter as the
            // presenter class.
            target.mPresenter = (BrowserPaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BrowserPaymentActivity delegated) {
            // Delegates to the activity's @ProvidePresenter method, which is how the URL from the
            // launch intent reaches the presenter.
            return delegated.providePresenter();
        }
    }
}
