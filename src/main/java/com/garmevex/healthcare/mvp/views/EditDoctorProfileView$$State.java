/*
 * Adds nothing: the edit screen uses the doctor-profile commands unchanged.
 */
package com.garmevex.healthcare.mvp.views;

public class EditDoctorProfileView$$State<Omega$$View extends EditDoctorProfileView> extends BaseDoctorProfileView$$State<Omega$$View> implements EditDoctorProfileView {
}
