/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Binds the presenters of an activity or fragment and ties them to its life. Presenters live in a
 * store under a key saved with the instance state, so a recreated screen gets the same presenters
 * back, and the view state replays its commands to it.
 */
public class MvpDelegate<Delegated> {

    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.tag";
    private static final Map<String, MvpPresenter<?>> sPresenters = new HashMap<>();

    private final Delegated mDelegated;
    private final List<MvpPresenter<?>> mPresenters = new ArrayList<>();
    private final List<String> mKeys = new ArrayList<>();
    private String mTag;
    private boolean mAttached;

    public MvpDelegate(Delegated delegated) {
        mDelegated = delegated;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        if (mTag != null) {
            return;
        }
        mTag = savedInstanceState != null && savedInstanceState.containsKey(KEY_TAG)
                ? savedInstanceState.getString(KEY_TAG)
                : mDelegated.getClass().getName() + "$" + UUID.randomUUID();
        for (Class<?> c = mDelegated.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            PresenterBinder<Delegated> binder = (PresenterBinder<Delegated>) Binders.newInstance(c, "$$PresentersBinder");
            if (binder == null) {
                continue;
            }
            for (PresenterField<Delegated> field : binder.getPresenterFields()) {
                String key = mTag + "/" + field.getTag(mDelegated);
                MvpPresenter<?> presenter = sPresenters.get(key);
                if (presenter == null) {
                    presenter = field.providePresenter(mDelegated);
                    sPresenters.put(key, presenter);
                }
                field.bind(mDelegated, presenter);
                mPresenters.add(presenter);
                mKeys.add(key);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onAttach() {
        if (mAttached) {
            return;
        }
        mAttached = true;
        for (MvpPresenter presenter : mPresenters) {
            presenter.attachView((MvpView) mDelegated);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDetach() {
        if (!mAttached) {
            return;
        }
        mAttached = false;
        for (MvpPresenter presenter : mPresenters) {
            presenter.detachView((MvpView) mDelegated);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, mTag);
    }

    /**
     * The screen is gone for good: its presenters are destroyed and leave the store.
     */
    public void onDestroy() {
        onDetach();
        for (String key : mKeys) {
            MvpPresenter<?> presenter = sPresenters.remove(key);
            if (presenter != null) {
                presenter.onDestroy();
            }
        }
        mKeys.clear();
        mPresenters.clear();
    }
}
