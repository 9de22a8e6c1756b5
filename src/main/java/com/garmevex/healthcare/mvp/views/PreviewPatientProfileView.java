/*
 * Declares the patient preview's two pieces of state, name and contacts, each kept at its latest
 * value for a recreated screen.
 */
package com.garmevex.healthcare.mvp.views;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * A patient's profile as a doctor sees it.
 */
public interface PreviewPatientProfileView extends BaseProfileView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showName(String name);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showContacts(String phone, String email);
}
