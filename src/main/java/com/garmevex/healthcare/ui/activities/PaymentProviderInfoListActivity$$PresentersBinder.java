/*
 * Tells the Moxy MVP library how to supply and attach the presenter of the payment provider list
 * screen. getPresenterFields returns one field descriptor. The library calls providePresenter on
 * it to get a presenter from the activity's own factory method, then calls bind to store that
 * presenter in the activity's mPresenter field.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.PaymentProviderInfoListPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PaymentProviderInfoListActivity$$PresentersBinder extends PresenterBinder<PaymentProviderInfoListActivity> {
    @Override
    public List<PresenterField<PaymentProviderInfoListActivity>> getPresenterFields() {
        List<PresenterField<PaymentProviderInfoListActivity>> list =
                new ArrayList<PresenterField<PaymentProviderInfoListActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<PaymentProviderInfoListActivity> {
        public mPresenterBinder() {
            // Registers the field under the tag mPresenter as a LOCAL presenter with no explicit
            // id, of the list presenter class.
            super("mPresenter", PresenterType.LOCAL, null, PaymentProviderInfoListPresenter.class);
        }

        @Override
        public void bind(PaymentProviderInfoListActivity target, MvpPresenter presenter) {
            target.mPresenter = (PaymentProviderInfoListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentProviderInfoListActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
