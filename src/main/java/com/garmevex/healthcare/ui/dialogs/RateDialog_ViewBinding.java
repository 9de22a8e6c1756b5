/*
 * Binds the RateDialog's rating bar and routes debounced clicks on the OK button to onOkClick.
 * unbind nulls the bound field, removes the button's listener and may run only once.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  /**
   * The OK button has no field on the dialog, so it is kept here only for unbind.
   */
  private View okButtonView;

  public RateDialog_ViewBinding(RateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateDialog_ViewBinding(final RateDialog target, View source) {
    this.target = target;

    View view;
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onOkClick'");
    okButtonView = view;
    // A debouncing listener, so rapid repeat taps should not call onOkClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    RateDialog target = this.target;
    // The target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingBar = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
