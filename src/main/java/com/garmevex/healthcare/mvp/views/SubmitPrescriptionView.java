package com.garmevex.healthcare.mvp.views;

/**
 * The preview of a prescription, to be sent to the patient.
 */
public interface SubmitPrescriptionView extends BaseBrowserView {
}
