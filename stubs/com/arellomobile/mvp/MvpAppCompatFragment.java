/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose presenters are bound in onCreate, see the fragment between onStart and onStop,
 * and are destroyed when the fragment or its activity goes for good.
 */
public class MvpAppCompatFragment extends Fragment {

    private MvpDelegate<? extends MvpAppCompatFragment> mMvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving() || requireActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
        } else {
            getMvpDelegate().onDetach();
        }
    }

    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}
