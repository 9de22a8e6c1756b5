package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.mvp.views.BaseView;

import javax.inject.Inject;

/**
 * A presenter of a screen that shows a user's photo.
 */
public class PhotoPresenter<V extends BaseView> extends BasePresenter<V> {

    @Inject
    AnalyticsManager mAnalyticsManager;
}
