/*
 * Declares the profile header's name, degree and rating. Each keeps only its latest value, so a
 * recreated header shows the last ones given.
 */
package com.garmevex.healthcare.mvp.views;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * The top of a doctor's profile: name, degree and rating.
 */
public interface ProfileHeaderView extends BaseProfileView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showName(String name);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDegree(String degree);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRating(float rating);
}
