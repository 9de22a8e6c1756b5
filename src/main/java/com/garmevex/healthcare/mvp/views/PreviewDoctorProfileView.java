/*
 * Declares the doctor profile preview view contract, combining the base profile, header and menu
 * views. Each method carries a StateStrategyType that PreviewDoctorProfileView$$State matches.
 * Screen data and dialog visibility use AddToEndSingleStrategy so they are restored on reattach.
 * Navigation, appointment requests and auth prompts use OneExecutionStateStrategy so they run
 * once.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.ui.dialogs.AppointmentOptionsDialog;
import com.garmevex.libs.omegatypes.Text;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface PreviewDoctorProfileView extends BaseDoctorProfileView, ProfileHeaderView, ProfileMenuView {

    /**
     * The strategy annotation determines how PreviewDoctorProfileView$$State queues the call.
     * Changing it without changing the matching command constructor there leaves the two out of
     * step.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showName(String name);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDegree(String degree);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRating(float rating);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSchedules(List<Schedule> schedules);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAffiliations(List<Affiliation> affiliations);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPrices(List<Price> prices);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCallScreen(String phoneNumber);

    /**
     * Redeclared from a super-interface so it can carry OneExecutionStateStrategy here.
     */
    @Override
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showChatScreen(int chatUserId, ChatDialog chatDialog);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showOnMap(double latitude, double longitude, int markerResource);

    /**
     * The parameter name differs from the one in PreviewDoctorProfileView$$State. Only the type
     * has to match.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAppointmentOptionsDialog(AppointmentOptionsDialog.OnClickListener itemClickListener);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestAppointment(String doctorId);

    /**
     * Paired with showAppointmentOptionsDialog. Both keep a queued entry, so replay order decides
     * whether the dialog ends open or closed.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideAppointmentOptionsDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditAppointmentScreen(Appointment.VisitType visitType);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNotAuthorisedDialog(Text title, Text message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAuthScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditPatientAppointmentScreen(Appointment appointment);

}
