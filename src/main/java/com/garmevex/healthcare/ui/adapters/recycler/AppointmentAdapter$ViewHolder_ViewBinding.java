/*
 * Binds the time, user, status and pay views of an AppointmentAdapter row to the ViewHolder
 * fields. The time, user and pay views also forward clicks to the holder's handlers. unbind nulls
 * the fields and removes the three listeners.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garmevex.healthcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppointmentAdapter.ViewHolder target;

    private View timeView;
    private View userView;
    private View payView;

    public AppointmentAdapter$ViewHolder_ViewBinding(final AppointmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // One view serves as both the field and the click source: findRequiredView fetches it, and
        // castView then checks its type.
        timeView = Utils.findRequiredView(source, R.id.textview_time, "field 'timeTextView' and method 'onTimeClick'");
        target.timeTextView = Utils.castView(timeView, R.id.textview_time, "field 'timeTextView'", TextView.class);
        // DebouncingOnClickListener ignores a repeat tap that comes before it re-enables itself,
        // so a double tap triggers one callback.
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClick();
            }
        });
        userView = Utils.findRequiredView(source, R.id.textview_user, "field 'userTextView' and method 'onUserClick'");
        target.userTextView = Utils.castView(userView, R.id.textview_user, "field 'userTextView'", TextView.class);
        userView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserClick();
            }
        });
        // The status label only shows text, so it has no stored view or listener to undo.
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'statusTextView'", TextView.class);
        payView = Utils.findRequiredView(source, R.id.button_pay, "field 'payButton' and method 'onPayClick'");
        target.payButton = Utils.castView(payView, R.id.button_pay, "field 'payButton'", Button.class);
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy, since this.target is cleared before the holder's fields are nulled.
        AppointmentAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTextView = null;
        target.userTextView = null;
        target.statusTextView = null;
        target.payButton = null;

        // Removing each listener drops its hold on the holder.
        timeView.setOnClickListener(null);
        timeView = null;
        userView.setOnClickListener(null);
        userView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
