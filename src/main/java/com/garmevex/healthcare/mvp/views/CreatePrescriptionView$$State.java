/*
 * Carries the prescription screen's calls to its attached views through the command queue. The
 * prescription is kept as newest-only state. The submit screen is a one-time event:
 * OneExecutionStateStrategy adds it on beforeApply and removes it on afterApply. It is therefore
 * delivered once and not replayed after the screen is recreated.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Prescription;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class CreatePrescriptionView$$State<Omega$$View extends CreatePrescriptionView> extends BaseView$$State<Omega$$View> implements CreatePrescriptionView {
    @Override
    public void showPrescription(Prescription prescription) {
        ShowPrescriptionCommand command = new ShowPrescriptionCommand(prescription);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreatePrescriptionView view : mViews) {
            view.showPrescription(prescription);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSubmitScreen(int patientChatId, Prescription prescription, String html, String appointmentId) {
        ShowSubmitScreenCommand command = new ShowSubmitScreenCommand(patientChatId, prescription, html, appointmentId);
        mViewCommands.beforeApply(command);

        // If no view is attached, the return skips afterApply. The submit command stays queued and
        // runs when a view attaches, so it is not lost.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreatePrescriptionView view : mViews) {
            view.showSubmitScreen(patientChatId, prescription, html, appointmentId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowPrescriptionCommand extends ViewCommand<Omega$$View> {
        public final Prescription prescription;

        ShowPrescriptionCommand(Prescription prescription1) {
            super("showPrescription", AddToEndSingleStrategy.class);
            this.prescription = prescription1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showPrescription(prescription);
        }
    }

    /**
     * Holds all four arguments, so the same submit screen can still be opened later if it has to
     * wait for a view.
     */
    public class ShowSubmitScreenCommand extends ViewCommand<Omega$$View> {
        public final int patientChatId;
        public final Prescription prescription;
        public final String html;
        public final String appointmentId;

        ShowSubmitScreenCommand(int patientChatId1, Prescription prescription1, String html1, String appointmentId1) {
            // Under the one-time strategy this command leaves the queue once it has been applied,
            // unlike the prescription command.
            super("showSubmitScreen", OneExecutionStateStrategy.class);
            this.patientChatId = patientChatId1;
            this.prescription = prescription1;
            this.html = html1;
            this.appointmentId = appointmentId1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showSubmitScreen(patientChatId, prescription, html, appointmentId);
        }
    }
}
