/*
 * Declares what a doctor's profile screen can be told to show. Each list uses
 * AddToEndSingleStrategy, so a recreated screen gets back only the latest list of each kind.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * A doctor's profile: schedules, affiliations and prices.
 */
public interface BaseDoctorProfileView extends BaseProfileView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSchedules(List<Schedule> schedules);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAffiliations(List<Affiliation> affiliations);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPrices(List<Price> prices);
}
