/*
 * Stand-in for the MVP library the app imports as com.pelvera.mvp, which no registry serves under
 * this name: only what the app calls.
 */
package com.pelvera.mvp;

/**
 * Marks the views that presenters talk to through their view state.
 */
public interface MvpView {
}
