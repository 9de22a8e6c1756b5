/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Holds the view state that the presenter's calls go through. The state class is found by name,
 * {@code <Presenter>$$ViewStateProvider}, for the presenter's class or the nearest superclass that
 * has one, and is made before the subclass constructor runs, so a constructor may already call
 * getViewState().
 */
public class MvpPresenter<View extends MvpView> {

    private final MvpViewState<View> mViewState;
    private boolean mFirstLaunch = true;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        mViewState = (MvpViewState<View>) ViewStateProvider.find(getClass());
    }

    public void attachView(View view) {
        if (mViewState != null) {
            mViewState.attachView(view);
        }
        if (mFirstLaunch) {
            mFirstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        if (mViewState != null) {
            mViewState.detachView(view);
        }
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }

    protected void onFirstViewAttach() {
    }

    public void onDestroy() {
    }
}
