/*
 * Lets the MVP library fill the appointment request sheet's presenter field. The single
 * PresenterField names the field and the RequestAppointmentPresenter class. The library asks the
 * sheet's providePresenter for an instance and passes it back through bind, which casts it and
 * stores it on the sheet.
 */
package com.garmevex.healthcare.ui.fragments;

import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class RequestAppointmentBottomSheetDialogFragment$$PresentersBinder extends PresenterBinder<RequestAppointmentBottomSheetDialogFragment> {
    @Override
    public List<PresenterField<RequestAppointmentBottomSheetDialogFragment>> getPresenterFields() {
        List<PresenterField<RequestAppointmentBottomSheetDialogFragment>> list =
                new ArrayList<PresenterField<RequestAppointmentBottomSheetDialogFragment>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<RequestAppointmentBottomSheetDialogFragment> {
        public mPresenterBinder() {
            // The field is "mPresenter", of LOCAL type, with no tag given, and must hold a
            // RequestAppointmentPresenter.
            super("mPresenter", PresenterType.LOCAL, null, RequestAppointmentPresenter.class);
        }

        @Override
        public void bind(RequestAppointmentBottomSheetDialogFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from the sheet's providePresenter, which
            // returns only that class.
            target.mPresenter = (RequestAppointmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RequestAppointmentBottomSheetDialogFragment delegated) {
            // The sheet builds the presenter from both its doctor id and its appointment id
            // arguments.
            return delegated.providePresenter();
        }
    }
}
