/*
 * Binds the PickerDialog's recycler view field, either from the dialog window's decor view or from
 * a given root. unbind nulls that field and throws if it has already run. No click handlers are
 * attached here.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class PickerDialog_ViewBinding implements Unbinder {
  private PickerDialog target;

  public PickerDialog_ViewBinding(PickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickerDialog_ViewBinding(PickerDialog target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
