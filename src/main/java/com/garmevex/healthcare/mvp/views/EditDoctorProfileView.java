package com.garmevex.healthcare.mvp.views;

/**
 * The doctor changes their own schedules, affiliations and prices.
 */
public interface EditDoctorProfileView extends BaseDoctorProfileView {
}
