/*
 * Assigns the fragment's recycler view and empty-message view from the view passed in, and unbind
 * sets both back to null. The only constructor takes that source view, which
 * ButterKnife.bind(this, view) in onCreateView passes.
 */
package com.garmevex.healthcare.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppointmentsCategoryFragment_ViewBinding implements Unbinder {
    private AppointmentsCategoryFragment target;

    public AppointmentsCategoryFragment_ViewBinding(AppointmentsCategoryFragment target, View source) {
        this.target = target;

        // Throws if a required id is missing or its view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty, "field 'mEmptyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AppointmentsCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyTextView = null;
    }
}
