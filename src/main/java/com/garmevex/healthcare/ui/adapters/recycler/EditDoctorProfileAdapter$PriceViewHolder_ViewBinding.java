/*
 * Connects a price row's views to its EditDoctorProfileAdapter.PriceViewHolder. It finds the
 * service spinner, the price field and the delete button, and stores the spinner and the field on
 * the holder. Spinner selections, price text changes and delete clicks are routed to the holder's
 * handlers. unbind detaches those same listeners, clears the references, and fails if it is called
 * a second time.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class EditDoctorProfileAdapter$PriceViewHolder_ViewBinding implements Unbinder {
  private EditDoctorProfileAdapter.PriceViewHolder target;

  private View view7f090066;

  private View view7f090063;

  private TextWatcher view7f090063TextWatcher;

  private View view7f090050;

  public EditDoctorProfileAdapter$PriceViewHolder_ViewBinding(
      final EditDoctorProfileAdapter.PriceViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the spinner id is missing, or
    // when castView finds a view that is not a Spinner.
    view = Utils.findRequiredView(source, R.id.spinner_price_service, "field 'serviceNameSpinner' and method 'onServiceSelected'");
    target.serviceNameSpinner = Utils.castView(view, R.id.spinner_price_service, "field 'serviceNameSpinner'", Spinner.class);
    view7f090066 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected index p2 is passed on; the holder maps it to a service through its own
        // PricingServiceAdapter.
        target.onServiceSelected(p2);
      }

      // Losing the selection is ignored, so the holder keeps the last chosen service.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.field_price, "field 'priceEditText' and method 'onPriceChanged'");
    target.priceEditText = Utils.castView(view, R.id.field_price, "field 'priceEditText'", EditText.class);
    view7f090063 = view;
    // Stored in a field because removing the watcher later needs this same instance.
    view7f090063TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onPriceChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090063TextWatcher);
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onDeleteClick'");
    view7f090050 = view;
    // The debouncing listener turns a rapid double tap into one delete request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDoctorProfileAdapter.PriceViewHolder target = this.target;
    // this.target is nulled before anything else is cleared, so a repeated unbind always reaches
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are cleared first; the listeners are then detached through the views
    // kept in this binding, which do not depend on the holder.
    target.serviceNameSpinner = null;
    target.priceEditText = null;

    ((AdapterView<?>) view7f090066).setOnItemSelectedListener(null);
    view7f090066 = null;
    ((TextView) view7f090063).removeTextChangedListener(view7f090063TextWatcher);
    view7f090063TextWatcher = null;
    view7f090063 = null;

    // Clearing the click listener drops the anonymous listener that captured the holder.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
