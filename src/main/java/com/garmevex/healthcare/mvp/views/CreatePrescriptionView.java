/*
 * Declares what the prescription screen is told. It gets the prescription to show, kept for
 * recreation, and a one-time move to the submit screen with the chat, the prescription, its HTML
 * and the appointment.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Prescription;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * A prescription being written.
 */
public interface CreatePrescriptionView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPrescription(Prescription prescription);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSubmitScreen(int patientChatId, Prescription prescription, String html, String appointmentId);
}
