/*
 * Uses the browser view's commands unchanged; the submit screen adds none.
 */
package com.garmevex.healthcare.mvp.views;

public class SubmitPrescriptionView$$State<Omega$$View extends SubmitPrescriptionView> extends BaseBrowserView$$State<Omega$$View> implements SubmitPrescriptionView {
}
