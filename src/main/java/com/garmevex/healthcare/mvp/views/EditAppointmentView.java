/*
 * Declares what the appointment-editing screen can be told to show, and each annotation picks how
 * that call is queued for replay. Dates, patients, visit type, time slots and the waiting flag use
 * AddToEndSingleStrategy, so only the latest value of each is replayed. Going back and clearing
 * slots use OneExecutionStateStrategy, so each runs once.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.Date;
import java.util.List;

public interface EditAppointmentView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDate(Date date);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showStartTime(Date startTime);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEndTime(Date endTime);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSelectPatient(User patient);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPatients(List<User> patients);

    /**
     * Because it is one-shot, a view recreated after going back does not receive this navigation a
     * second time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPreviousScreen();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVisitType(Appointment.VisitType visitType);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTimeSlotList(List<TimeSlot> timeSlotList);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setShowTimeSlotsWaiting(boolean showTimeSlotsWaiting);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearTimeSlots();
}
