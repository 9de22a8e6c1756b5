/*
 * Declares switches for the profile menu's actions and the favorite mark. Every one uses
 * OneExecutionStateStrategy, so each value is delivered once and not replayed. A menu recreated
 * later gets none of them back from the queue unless they are sent again.
 */
package com.garmevex.healthcare.mvp.views;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * What the one who looks at a doctor's profile can do there.
 */
public interface ProfileMenuView extends BaseProfileView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCallingAvailability(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChattingAvailability(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAddingToFavoriteAvailability(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFavorite(boolean filled);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAppointmentRequestable(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setEditAbility(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setRateAbility(boolean visible);
}
