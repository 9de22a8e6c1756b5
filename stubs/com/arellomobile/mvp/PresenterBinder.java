/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

/**
 * Made for each view class that holds presenters as {@code <View>$$PresentersBinder}.
 */
public abstract class PresenterBinder<PresentersContainer> {

    public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
