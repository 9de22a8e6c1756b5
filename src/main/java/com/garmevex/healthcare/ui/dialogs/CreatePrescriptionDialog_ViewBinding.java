/*
 * Binds the CreatePrescriptionDialog's message text view and attaches debouncing click listeners
 * to its "later" and "now" buttons. The listeners call onLaterClicked and onNowClicked. The dialog
 * has no fields for the buttons, so they are held only here, so that unbind can detach their
 * listeners. unbind works once and throws if it is called again.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class CreatePrescriptionDialog_ViewBinding implements Unbinder {
  private CreatePrescriptionDialog target;

  /**
   * Needed only by unbind. The dialog itself does not store this button.
   */
  private View laterButtonView;

  private View nowButtonView;

  public CreatePrescriptionDialog_ViewBinding(CreatePrescriptionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePrescriptionDialog_ViewBinding(final CreatePrescriptionDialog target, View source) {
    this.target = target;

    View view;
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'mMessageTextView'", TextView.class);
    // The description string names just the method, because the view is found only to get a click
    // handler.
    view = Utils.findRequiredView(source, R.id.button_later, "method 'onLaterClicked'");
    laterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_now, "method 'onNowClicked'");
    nowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePrescriptionDialog target = this.target;
    // A null target means unbind already ran, so the call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTextView = null;

    // Detaching the listeners drops the views' references to the dialog.
    laterButtonView.setOnClickListener(null);
    laterButtonView = null;
    nowButtonView.setOnClickListener(null);
    nowButtonView = null;
  }
}
