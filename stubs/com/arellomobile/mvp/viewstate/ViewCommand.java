/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * One recorded view call. Its tag names the view method, and its strategy decides how long it stays
 * recorded.
 */
public abstract class ViewCommand<View extends MvpView> {

    private final String mTag;
    private final Class<? extends StateStrategy> mStateStrategyType;

    protected ViewCommand(String tag, Class<? extends StateStrategy> stateStrategyType) {
        mTag = tag;
        mStateStrategyType = stateStrategyType;
    }

    public abstract void apply(View view);

    public String getTag() {
        return mTag;
    }

    public Class<? extends StateStrategy> getStrategyType() {
        return mStateStrategyType;
    }
}
