/*
 * Base presenter for a list of appointments in one category. Subclasses decide how
 * loadAppointments fetches the list, and this class acts as that fetch's callback. Attaching or
 * resuming the view shows a waiting indicator and reloads. The response stores the list in mData,
 * hides the indicator, and shows either the list or the empty message. Editing a time, opening an
 * appointment and paying all report through the view state, and the time edit redraws the last
 * loaded list.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.delegates.AttentionDialogDelegate;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.WrapperEditableAppointment;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.AppointmentsCategoryView;
import com.garmevex.healthcare.payments.PaymentManager;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class AppointmentsCategoryPresenter extends BasePresenter<AppointmentsCategoryView>
        implements Callback<List<Appointment>>, AttentionDialogDelegate.OnAttentionCancelListener {
    /**
     * Taken straight from the app component at field initialization rather than injected, so it
     * exists before the constructor body runs.
     */
    private final PaymentManager mPaymentManager = HealthcareApp.getAppComponent().getPaymentManager();
    protected final AnalyticsManager mAnalyticsManager;

    @Inject
    protected HealthcareService mHealthcareService;

    @Inject
    UserManager mUserManager;

    private List<Appointment> mData;


    public AppointmentsCategoryPresenter() {
        HealthcareApp.getAppComponent().inject(this);

        mAnalyticsManager = HealthcareApp.getAppComponent().getAnalyticsManager();

        // Runs in the constructor, before any view attaches, so time changes start out disabled.
        getViewState().setTimeChangeEnabled(false);
    }

    @Override
    public void attachView(AppointmentsCategoryView view) {
        super.attachView(view);
        getViewState().setShowWaiting(true);
        // Passes itself as the callback, so onResponse or onError later turns the waiting
        // indicator off.
        loadAppointments(this);
    }

    @Override
    public void onResponse(List<Appointment> appointments) {
        mData = appointments;
        getViewState().setShowWaiting(false);
        // An empty list shows the empty message and is still passed to showAppointments.
        getViewState().showEmptyDataMessage(mData.isEmpty());
        getViewState().showAppointments(appointments);
    }

    @Override
    public void onError(com.garmevex.healthcare.backend.Error error) {
        getViewState().setShowWaiting(false);
        handleError(error);
    }

    @Override
    public void onAttentionCancel() {
        getViewState().hideErrorMessage();
    }

    public void onAppointmentClicked(Appointment appointment) {
        // The appointment's owner gets the doctor edit screen; anyone else gets the patient screen
        // and an analytics event.
        if (appointment.isOwner()) {
            getViewState().showEditDoctorAppointmentScreen(appointment);
        } else {
            getViewState().showEditPatientAppointmentScreen(appointment);
            mAnalyticsManager.sendOpenAppointment();
        }
    }

    public void onViewResumed() {
        getViewState().setShowWaiting(true);
        loadAppointments(this);
    }

    public void onChangeTime(Appointment appointment, Date startTime, Date endTime) {
        WrapperEditableAppointment editableAppointment = new WrapperEditableAppointment(appointment);
        // Swaps reversed bounds so the stored start never follows the end; for example, a start of
        // 14:00 with an end of 13:00 is stored as 13:00 to 14:00.
        if (startTime.after(endTime)) {
            editableAppointment.setDate(endTime, startTime);
        } else {
            editableAppointment.setDate(startTime, endTime);
        }
        mHealthcareService.updateAppointment(editableAppointment);
        // Redraws the previously stored list right after sending the update, without waiting for
        // the backend or reloading.
        getViewState().showAppointments(mData);
    }

    public void onUserClick(User user) {
        showUserProfile(user);
    }

    public void onPayClicked(Appointment appointment) {
        getViewState().setShowWaiting(true);
        mPaymentManager
                .requestPaymentProviderInfoList(appointment.getId())
                .onResult(result -> {
                    getViewState().setShowWaiting(false);
                    getViewState().showPaymentProviderListScreen(appointment.getId(), result);
                    mAnalyticsManager.sendPayNowOutsideAppointment();

                })
                .onError(error -> {
                    getViewState().setShowWaiting(false);
                    // Dismissing the error only hides the message, because the waiting indicator
                    // was already cleared on the line above.
                    getViewState().showErrorMessage(getErrorMessage(error),
                            () -> getViewState().hideErrorMessage());
                });
    }

    protected abstract void loadAppointments(Callback<List<Appointment>> callback);

}
