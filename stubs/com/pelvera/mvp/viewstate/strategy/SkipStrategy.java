/*
 * Stand-in for the MVP library the app imports as com.pelvera.mvp (see MvpView).
 */
package com.pelvera.mvp.viewstate.strategy;

import com.pelvera.mvp.MvpView;
import com.pelvera.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Never kept: only views attached at the time get it.
 */
public class SkipStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
    }
}
