/*
 * Stand-in for Moxy, the MVP library the app imports as com.arellomobile.mvp, which Maven Central
 * does not serve: only what the app calls.
 */
package com.arellomobile.mvp;

/**
 * Marks the views that presenters talk to through their view state.
 */
public interface MvpView {
}
