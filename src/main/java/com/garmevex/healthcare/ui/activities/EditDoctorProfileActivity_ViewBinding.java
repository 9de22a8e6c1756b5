/*
 * Binds the recycler view field and the save button's click for EditDoctorProfileActivity on top
 * of the base class's bindings, and unbind clears them in the same order.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditDoctorProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditDoctorProfileActivity target;
    private View onSaveClickedView;

    public EditDoctorProfileActivity_ViewBinding(EditDoctorProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditDoctorProfileActivity_ViewBinding(final EditDoctorProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        onSaveClickedView = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveClicked'");
        onSaveClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // DebouncingOnClickListener drops a second tap that comes before it re-enables
                // itself, so one double tap saves once.
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is cleared, so its fields
        // can still be nulled.
        EditDoctorProfileActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field lets the view hierarchy be released while the activity object lives
        // on.
        target.mRecyclerView = null;
        onSaveClickedView.setOnClickListener(null);
        onSaveClickedView = null;
        super.unbind();
    }
}
