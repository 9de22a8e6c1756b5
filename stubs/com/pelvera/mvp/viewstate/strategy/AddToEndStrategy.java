/*
 * Stand-in for the MVP library the app imports as com.pelvera.mvp (see MvpView).
 */
package com.pelvera.mvp.viewstate.strategy;

import com.pelvera.mvp.MvpView;
import com.pelvera.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Kept after every earlier command, for good.
 */
public class AddToEndStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
    }
}
