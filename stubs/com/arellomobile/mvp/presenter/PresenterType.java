/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp.presenter;

/**
 * How widely a presenter is shared. This stand-in keeps every presenter with the screen that made
 * it.
 */
public enum PresenterType {
    LOCAL,
    WEAK,
    GLOBAL
}
