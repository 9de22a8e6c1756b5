/*
 * Stand-in for the MVP library the app imports as com.pelvera.mvp (see MvpView).
 */
package com.pelvera.mvp.viewstate.strategy;

import com.pelvera.mvp.MvpView;
import com.pelvera.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Decides how the recorded commands change before a command reaches the views and after it has.
 */
public interface StateStrategy {

    <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand);

    <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand);
}
