/*
 * Binds the name and size labels of PdfViewerActivity on top of the base class's bindings, and
 * nulls them in unbind.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.garmevex.healthcare.R;

import butterknife.internal.Utils;

public class PdfViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PdfViewerActivity target;

    public PdfViewerActivity_ViewBinding(PdfViewerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PdfViewerActivity_ViewBinding(PdfViewerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if either id is missing from the layout or the view is not a TextView.
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'mNameTextView'", TextView.class);
        target.mSizeTextView = Utils.findRequiredViewAsType(source, R.id.textview_size, "field 'mSizeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy, since this.target is cleared before the fields are nulled.
        PdfViewerActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTextView = null;
        target.mSizeTextView = null;
        super.unbind();
    }
}
