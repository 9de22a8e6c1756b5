package com.garmevex.healthcare.mvp.views;

/**
 * A user's profile.
 */
public interface BaseProfileView extends BaseView {
}
