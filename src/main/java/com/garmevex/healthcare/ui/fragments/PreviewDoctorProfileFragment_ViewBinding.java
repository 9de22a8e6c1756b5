/*
 * Binds the doctor profile fragment's layout to its fields and routes six button clicks to the
 * fragment's handler methods, then undoes it. The constructor looks up every view by id in the
 * inflated root. A missing view or one of the wrong type makes it throw at once. Each button gets
 * a debouncing click listener that calls the matching method on the fragment. unbind may run once
 * per binding: it clears the fragment's view fields, detaches the listeners and drops the
 * fragment, and a second call throws IllegalStateException.
 */
package com.garmevex.healthcare.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;

import com.garmevex.healthcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreviewDoctorProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here is how unbind tells that the
     * bindings were already cleared.
     */
    private PreviewDoctorProfileFragment target;
    /**
     * Each clicked view is kept so unbind can detach its listener; they are the same objects as
     * the button fields, found again by the same id.
     */
    private View onCallClickedView;
    private View onChatClickedView;
    private View onFavoriteClickedView;
    private View onRateClickedView;
    private View onAppointmentClickedView;
    private View onEditClickedView;

    public PreviewDoctorProfileFragment_ViewBinding(final PreviewDoctorProfileFragment target, View source) {
        this.target = target;

        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'mNameTextView'", TextView.class);
        target.mDegreeTextView = Utils.findRequiredViewAsType(source, R.id.textview_degree, "field 'mDegreeTextView'", TextView.class);
        target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating, "field 'mRatingTextView'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mCallButton = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'mCallButton'", Button.class);
        target.mChatButton = Utils.findRequiredViewAsType(source, R.id.button_chat, "field 'mChatButton'", Button.class);
        target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.button_favorite, "field 'mFavoriteButton'", Button.class);
        target.mRateButton = Utils.findRequiredViewAsType(source, R.id.button_rate, "field 'mRateButton'", Button.class);
        target.mAppointmentButton = Utils.findRequiredViewAsType(source, R.id.button_appointment, "field 'mAppointmentButton'", Button.class);
        target.mEditButton = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'mEditButton'", Button.class);
        // The description string names the handler method, so a missing button is reported as
        // needed by onCallClicked rather than by a field.
        onCallClickedView = Utils.findRequiredView(source, R.id.button_call, "method 'onCallClicked'");
        // ButterKnife's debouncing listener ignores a click that comes before the main thread has
        // re-enabled clicks after the last one, so a fast double tap calls onCallClicked only
        // once.
        onCallClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallClicked();
            }
        });
        onChatClickedView = Utils.findRequiredView(source, R.id.button_chat, "method 'onChatClicked'");
        onChatClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClicked();
            }
        });
        onFavoriteClickedView = Utils.findRequiredView(source, R.id.button_favorite, "method 'onFavoriteClicked'");
        onFavoriteClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavoriteClicked();
            }
        });
        onRateClickedView = Utils.findRequiredView(source, R.id.button_rate, "method 'onRateClicked'");
        onRateClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRateClicked();
            }
        });
        onAppointmentClickedView = Utils.findRequiredView(source, R.id.button_appointment, "method 'onAppointmentClicked'");
        onAppointmentClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAppointmentClicked();
            }
        });
        onEditClickedView = Utils.findRequiredView(source, R.id.button_edit, "method 'onEditClicked'");
        onEditClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PreviewDoctorProfileFragment target = this.target;
        // Guards against a second unbind, which would otherwise clear a fragment's fields twice
        // and hit the already nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its hold on the fragment before clearing, so from here any further
        // unbind call throws.
        this.target = null;

        target.mNameTextView = null;
        target.mDegreeTextView = null;
        target.mRatingTextView = null;
        target.mMapView = null;
        target.mRecyclerView = null;
        target.mCallButton = null;
        target.mChatButton = null;
        target.mFavoriteButton = null;
        target.mRateButton = null;
        target.mAppointmentButton = null;
        target.mEditButton = null;
        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the fragment through the captured target.
        onCallClickedView.setOnClickListener(null);
        onCallClickedView = null;
        onChatClickedView.setOnClickListener(null);
        onChatClickedView = null;
        onFavoriteClickedView.setOnClickListener(null);
        onFavoriteClickedView = null;
        onRateClickedView.setOnClickListener(null);
        onRateClickedView = null;
        onAppointmentClickedView.setOnClickListener(null);
        onAppointmentClickedView = null;
        onEditClickedView.setOnClickListener(null);
        onEditClickedView = null;
    }
}
