/*
 * Lets a screen that implements EditAppointmentView hand every date, time, visit-type and
 * time-slot call to one AppointmentTimeView. The screen supplies only getAppointmentTimeView, and
 * each default method looks the view up again and forwards the call to it.
 */
package com.garmevex.healthcare.ui.widgets;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.views.EditAppointmentView;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A screen that shows an appointment's time in an AppointmentTimeView, which takes the time's calls
 * of EditAppointmentView.
 */
public interface AppointmentTimeViewHost extends EditAppointmentView {

    /**
     * Called anew on every forwarded call, so it must return the view by the time the presenter
     * sends any of these calls.
     */
    AppointmentTimeView getAppointmentTimeView();

    @Override
    default void showDate(Date date) {
        getAppointmentTimeView().showDate(date);
    }

    @Override
    default void showStartTime(Date startTime) {
        getAppointmentTimeView().showStartTime(startTime);
    }

    @Override
    default void showEndTime(Date endTime) {
        getAppointmentTimeView().showEndTime(endTime);
    }

    @Override
    default void setVisitType(Appointment.VisitType visitType) {
        getAppointmentTimeView().setVisitType(visitType);
    }

    @Override
    default void setTimeSlotList(List<TimeSlot> timeSlotList) {
        // The view's method is named setTimeSlots; only the name differs from the presenter's
        // side.
        getAppointmentTimeView().setTimeSlots(timeSlotList);
    }

    @Override
    default void setShowTimeSlotsWaiting(boolean showTimeSlotsWaiting) {
        getAppointmentTimeView().setShowTimeSlotsWaiting(showTimeSlotsWaiting);
    }

    @Override
    default void clearTimeSlots() {
        // Clears by passing an empty list through setTimeSlots, the same path setTimeSlotList
        // takes, so the view needs no separate clear method.
        getAppointmentTimeView().setTimeSlots(Collections.emptyList());
    }
}
