/*
 * Connects a section title row to its EditDoctorProfileAdapter.TitleViewHolder. The title text
 * view is stored on the holder, and debounced clicks on the add button call onAddClick. unbind
 * clears both and throws if it is repeated.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class EditDoctorProfileAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private EditDoctorProfileAdapter.TitleViewHolder target;

  private View view7f090041;

  public EditDoctorProfileAdapter$TitleViewHolder_ViewBinding(
      final EditDoctorProfileAdapter.TitleViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check together; a missing or wrongly
    // typed view throws with the given description.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onAddClick'");
    view7f090041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDoctorProfileAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    // Removing the click listener releases the anonymous listener that captures the holder.
    view7f090041.setOnClickListener(null);
    view7f090041 = null;
  }
}
