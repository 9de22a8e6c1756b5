/*
 * Stand-in for the MVP library the app imports as com.pelvera.mvp (see MvpView).
 */
package com.pelvera.mvp.presenter;

/**
 * How widely a presenter is shared. This stand-in keeps every presenter with the screen that made
 * it.
 */
public enum PresenterType {
    LOCAL,
    WEAK,
    GLOBAL
}
