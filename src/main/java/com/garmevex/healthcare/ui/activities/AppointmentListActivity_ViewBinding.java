/*
 * Finds the category radio group in the activity's view tree, stores it in mCategoryRadioGroup and
 * clears that field again on unbind.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.RadioGroup;

import com.garmevex.healthcare.R;

import butterknife.internal.Utils;

public class AppointmentListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AppointmentListActivity target;

    public AppointmentListActivity_ViewBinding(AppointmentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentListActivity_ViewBinding(AppointmentListActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a RadioGroup.
        target.mCategoryRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_category, "field 'mCategoryRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        AppointmentListActivity target = this.target;
        // A second unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryRadioGroup = null;
        // The base binding is released after this class's own field.
        super.unbind();
    }
}
