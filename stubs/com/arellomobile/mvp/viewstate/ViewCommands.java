/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recorded commands of one view state, kept in order and changed by each command's strategy.
 */
public class ViewCommands<View extends MvpView> {

    private static final Map<Class<? extends StateStrategy>, StateStrategy> sStrategies = new HashMap<>();

    private final List<ViewCommand<View>> mState = new ArrayList<>();

    public void beforeApply(ViewCommand<View> command) {
        strategy(command).beforeApply(mState, command);
    }

    public void afterApply(ViewCommand<View> command) {
        strategy(command).afterApply(mState, command);
    }

    /**
     * Applies every recorded command to the view, in order, each followed by its strategy's
     * afterApply.
     */
    public void reapply(View view) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            command.apply(view);
            afterApply(command);
        }
    }

    private static StateStrategy strategy(ViewCommand<?> command) {
        synchronized (sStrategies) {
            StateStrategy strategy = sStrategies.get(command.getStrategyType());
            if (strategy == null) {
                try {
                    strategy = command.getStrategyType().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create " + command.getStrategyType(), e);
                }
                sStrategies.put(command.getStrategyType(), strategy);
            }
            return strategy;
        }
    }
}
