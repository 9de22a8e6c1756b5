package com.garmevex.healthcare.ui.activities;

import android.view.View;

import butterknife.Unbinder;

/**
 * BaseActivity binds no views of its own; the bindings of its screens extend this one.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
