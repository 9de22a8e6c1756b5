/*
 * Binds a ConfirmDialog's message text view and its cancel and OK buttons to the dialog's fields,
 * and sends clicks on the two buttons to the dialog's cancel and OK handlers through debouncing
 * listeners. The one-argument constructor searches the dialog window's decor view, and the other
 * constructor searches a given root. The lookups are "required" ones, so an id that is missing
 * from the layout fails at bind time. unbind clears the dialog's fields and the button listeners,
 * and may run only once.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * Kept only so that unbind can detach the click listener. The dialog's own mCancelButton field
   * is nulled separately.
   */
  private View cancelButtonView;

  private View okButtonView;

  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'mMessageTextView'", TextView.class);
    // The button is found once and used twice: once cast into the typed field, and once given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mCancelButton' and method 'onCancelButtonClick'");
    target.mCancelButton = Utils.castView(view, R.id.button_cancel, "field 'mCancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'mOkButton' and method 'onOkButtonClick'");
    target.mOkButton = Utils.castView(view, R.id.button_ok, "field 'mOkButton'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTextView = null;
    target.mCancelButton = null;
    target.mOkButton = null;

    // Listeners are removed so the views no longer point back at the dialog through the anonymous
    // classes.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
