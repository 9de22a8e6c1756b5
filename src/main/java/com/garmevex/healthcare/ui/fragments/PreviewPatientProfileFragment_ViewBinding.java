/*
 * Binds the patient profile fragment's name, phone and email text views and its chat click, and
 * undoes it again. The constructor looks each view up by id in the inflated root and throws if one
 * is missing or of the wrong type. The chat button gets a debouncing listener that calls
 * onChatClicked on the fragment. unbind may run once; a second call throws IllegalStateException.
 */
package com.garmevex.healthcare.ui.fragments;

import android.view.View;
import android.widget.TextView;

import com.garmevex.healthcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreviewPatientProfileFragment_ViewBinding implements Unbinder {
    private PreviewPatientProfileFragment target;
    /**
     * Kept only so unbind can detach the chat button's listener.
     */
    private View onChatClickedView;

    public PreviewPatientProfileFragment_ViewBinding(final PreviewPatientProfileFragment target, View source) {
        this.target = target;

        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'mNameTextView'", TextView.class);
        target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.textview_phone, "field 'mPhoneTextView'", TextView.class);
        target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.textview_email, "field 'mEmailTextView'", TextView.class);
        onChatClickedView = Utils.findRequiredView(source, R.id.button_chat, "method 'onChatClicked'");
        onChatClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PreviewPatientProfileFragment target = this.target;
        // A second unbind throws here, before the fields below are cleared again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTextView = null;
        target.mPhoneTextView = null;
        target.mEmailTextView = null;
        onChatClickedView.setOnClickListener(null);
        onChatClickedView = null;
    }
}
