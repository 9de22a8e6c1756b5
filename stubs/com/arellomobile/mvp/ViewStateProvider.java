/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Made for each presenter class as {@code <Presenter>$$ViewStateProvider}.
 */
public abstract class ViewStateProvider {

    public abstract MvpViewState<? extends MvpView> getViewState();

    /**
     * A new view state for the presenter class, from the provider of that class or of its nearest
     * superclass that has one; null when none has.
     */
    static MvpViewState<?> find(Class<?> presenterClass) {
        ViewStateProvider provider = Binders.create(presenterClass, "$$ViewStateProvider");
        return provider == null ? null : provider.getViewState();
    }
}
