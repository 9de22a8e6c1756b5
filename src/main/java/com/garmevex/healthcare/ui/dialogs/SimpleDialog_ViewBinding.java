/*
 * Binds a SimpleDialog's title, message, two buttons and two button containers to its fields. It
 * sends clicks on both buttons through debouncing listeners to the same onButtonClick method. Each
 * listener passes on the clicked view, and the dialog tells the buttons apart by that view's id.
 * unbind nulls all six fields, removes both listeners and throws if it is called a second time.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  /**
   * Kept so that unbind can clear this button's listener, apart from nulling the dialog's
   * mPositiveButton field.
   */
  private View positiveButtonView;

  private View negativeButtonView;

  public SimpleDialog_ViewBinding(SimpleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleDialog_ViewBinding(final SimpleDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'mMessageTextView'", TextView.class);
    // The one lookup both fills the typed button field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.button_positive, "field 'mPositiveButton' and method 'onButtonClick'");
    target.mPositiveButton = Utils.castView(view, R.id.button_positive, "field 'mPositiveButton'", Button.class);
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView is essential: onButtonClick switches on its id to choose the
        // positive or negative branch.
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_negative, "field 'mNegativeButton' and method 'onButtonClick'");
    target.mNegativeButton = Utils.castView(view, R.id.button_negative, "field 'mNegativeButton'", Button.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Same handler as the positive button. Only the view's id differs.
        target.onButtonClick(clickedView);
      }
    });
    // The containers are required lookups too, so a layout lacking either one fails at bind time.
    target.mPositiveLayout = Utils.findRequiredViewAsType(source, R.id.layout_positive, "field 'mPositiveLayout'", ViewGroup.class);
    target.mNegativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_negative, "field 'mNegativeLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SimpleDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
    target.mPositiveLayout = null;
    target.mNegativeLayout = null;

    // Listeners are removed after the fields are nulled, which drops the views' references to the
    // dialog.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
