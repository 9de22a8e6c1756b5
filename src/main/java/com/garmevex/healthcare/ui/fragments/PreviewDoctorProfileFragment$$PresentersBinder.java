/*
 * Tells the MVP library how to fill the fragment's mPresenter field. getPresenterFields lists a
 * single field descriptor; its providePresenter asks the fragment to build a
 * PreviewDoctorProfilePresenter, and its bind stores the presenter the library hands back into the
 * field.
 */
package com.garmevex.healthcare.ui.fragments;

import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PreviewDoctorProfileFragment$$PresentersBinder extends PresenterBinder<PreviewDoctorProfileFragment> {
    @Override
    public List<PresenterField<PreviewDoctorProfileFragment>> getPresenterFields() {
        List<PresenterField<PreviewDoctorProfileFragment>> list =
                new ArrayList<PresenterField<PreviewDoctorProfileFragment>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<PreviewDoctorProfileFragment> {
        public mPresenterBinder() {
            // The presenter is kept under the tag "mPresenter" as a local presenter of this
            // fragment, with no id of its own.
            super("mPresenter", PresenterType.LOCAL, null, PreviewDoctorProfilePresenter.class);
        }

        @Override
        public void bind(PreviewDoctorProfileFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from providePresenter below.
            target.mPresenter = (PreviewDoctorProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PreviewDoctorProfileFragment delegated) {
            // The library calls this only when no presenter is kept under the tag yet.
            return delegated.providePresenter();
        }
    }
}
