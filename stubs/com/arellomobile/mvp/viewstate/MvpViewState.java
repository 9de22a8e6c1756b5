/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands between a presenter and its views. The generated subclass records each call in
 * mViewCommands and forwards it to mViews; a view that attaches gets the recorded commands replayed.
 */
public abstract class MvpViewState<View extends MvpView> {

    protected ViewCommands<View> mViewCommands = new ViewCommands<>();
    protected Set<View> mViews = new LinkedHashSet<>();

    public void attachView(View view) {
        if (mViews.add(view)) {
            mViewCommands.reapply(view);
        }
    }

    public void detachView(View view) {
        mViews.remove(view);
    }
}
