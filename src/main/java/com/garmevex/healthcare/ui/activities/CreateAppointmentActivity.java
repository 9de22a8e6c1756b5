/*
 * Creates a new appointment on the shared editing screen. start passes the visit type in the
 * intent, and providePresenter builds CreateAppointmentPresenter from it. getPresenter hands that
 * presenter to the base class for all time and save events.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.presenters.BaseEditAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

/**
 * A doctor makes an appointment of a kind with one of their patients.
 */
public class CreateAppointmentActivity extends BaseEditAppointmentActivity {

    /**
     * The same key is used for putting the extra in start and for reading it in providePresenter.
     */
    private static final String EXTRA_VISIT_TYPE = "visitType";

    @InjectPresenter
    CreateAppointmentPresenter mPresenter;

    @ProvidePresenter
    CreateAppointmentPresenter providePresenter() {
        // If the extra is missing, the presenter receives a null visit type.
        return new CreateAppointmentPresenter((Appointment.VisitType) getIntent().getSerializableExtra(EXTRA_VISIT_TYPE));
    }

    public static void start(Context context, Appointment.VisitType visitType) {
        context.startActivity(new Intent(context, CreateAppointmentActivity.class).putExtra(EXTRA_VISIT_TYPE, visitType));
    }

    @Override
    BaseEditAppointmentPresenter<?> getPresenter() {
        // Returns the field that the MVP library injects, so the base class must not call this
        // before injection.
        return mPresenter;
    }

    @Override
    void onPatientSelected(User patient) {
        // The base class leaves this hook empty; here the chosen patient is passed on to the
        // presenter.
        mPresenter.onPatientSelected(patient);
    }
}
