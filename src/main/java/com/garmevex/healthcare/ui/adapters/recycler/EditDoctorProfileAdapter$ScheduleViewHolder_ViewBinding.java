/*
 * Connects a schedule row's views to its EditDoctorProfileAdapter.ScheduleViewHolder. The
 * constructor stores eight views on the holder. The day editor and both time pickers are only
 * looked up. The address, country, city, state and pin fields each get a TextWatcher whose
 * onTextChanged calls the matching holder handler, the country field also gets an editor-action
 * listener, and the delete button gets a click listener. unbind clears the holder's fields,
 * removes each listener it added through the views kept here, and may run only once.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.ui.widgets.EditScheduleView;
import com.garmevex.healthcare.ui.widgets.TimePicker;

public class EditDoctorProfileAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what stops a second unbind.
   */
  private EditDoctorProfileAdapter.ScheduleViewHolder target;

  /**
   * View found for R.id.field_address, kept with its watcher so that the same watcher instance can
   * be removed from it later.
   */
  private View view7f090053;

  private TextWatcher view7f090053TextWatcher;

  private View view7f090047;

  private TextWatcher view7f090047TextWatcher;

  private View view7f090048;

  private TextWatcher view7f090048TextWatcher;

  private View view7f090051;

  private TextWatcher view7f090051TextWatcher;

  private View view7f090067;

  private TextWatcher view7f090067TextWatcher;

  /**
   * Delete button; it needs no stored listener, because setOnClickListener(null) is enough to
   * detach it.
   */
  private View view7f090050;

  public EditDoctorProfileAdapter$ScheduleViewHolder_ViewBinding(
      final EditDoctorProfileAdapter.ScheduleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The day editor and the time pickers get no listener here. The holder's constructor registers
    // itself on them, so their changes bypass this binding and unbind does not detach them.
    target.editScheduleView = Utils.findRequiredViewAsType(source, R.id.editscheduleview, "field 'editScheduleView'", EditScheduleView.class);
    target.timePickerFrom = Utils.findRequiredViewAsType(source, R.id.timepicker_from, "field 'timePickerFrom'", TimePicker.class);
    target.timePickerTo = Utils.findRequiredViewAsType(source, R.id.timepicker_to, "field 'timePickerTo'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.field_address, "field 'addressEditText' and method 'onAddressChanged'");
    target.addressEditText = Utils.castView(view, R.id.field_address, "field 'addressEditText'", EditText.class);
    view7f090053 = view;
    view7f090053TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onAddressChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090053TextWatcher);
    // The country field carries both an editor-action binding and a text binding, so it is looked
    // up once and both listeners go on the same view.
    view = Utils.findRequiredView(source, R.id.field_country, "field 'countryAutoCompleteTextView', method 'onValueEditorAction', and method 'onCountryChanged'");
    target.countryAutoCompleteTextView = Utils.castView(view, R.id.field_country, "field 'countryAutoCompleteTextView'", AutoCompleteTextView.class);
    view7f090047 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the TextView and the action id are forwarded; the KeyEvent, which can be null for
        // IME actions, is dropped.
        return target.onValueEditorAction(p0, p1);
      }
    });
    view7f090047TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onCountryChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090047TextWatcher);
    // City, state and pin follow the address pattern. Only onTextChanged forwards the raw
    // CharSequence, and the holder decides whether the value actually changed.
    view = Utils.findRequiredView(source, R.id.field_city, "field 'cityEditText' and method 'onCityChanged'");
    target.cityEditText = Utils.castView(view, R.id.field_city, "field 'cityEditText'", EditText.class);
    view7f090048 = view;
    view7f090048TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onCityChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090048TextWatcher);
    view = Utils.findRequiredView(source, R.id.field_state, "field 'stateEditText' and method 'onStateChanged'");
    target.stateEditText = Utils.castView(view, R.id.field_state, "field 'stateEditText'", EditText.class);
    view7f090051 = view;
    view7f090051TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onStateChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090051TextWatcher);
    view = Utils.findRequiredView(source, R.id.field_pin, "field 'pinEditText' and method 'onPinChanged'");
    target.pinEditText = Utils.castView(view, R.id.field_pin, "field 'pinEditText'", EditText.class);
    view7f090067 = view;
    view7f090067TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onPinChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090067TextWatcher);
    // Debouncing keeps a fast double tap from reporting the delete twice.
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onDeleteClick'");
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDoctorProfileAdapter.ScheduleViewHolder target = this.target;
    // Throws if the bindings were already cleared, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The time pickers and the day editor are only nulled here; their listeners point at the
    // holder, not at this binding.
    target.editScheduleView = null;
    target.timePickerFrom = null;
    target.timePickerTo = null;
    target.addressEditText = null;
    target.countryAutoCompleteTextView = null;
    target.cityEditText = null;
    target.stateEditText = null;
    target.pinEditText = null;

    ((TextView) view7f090053).removeTextChangedListener(view7f090053TextWatcher);
    // Each watcher is removed using the instance stored at bind time, and then both the watcher
    // and its view reference are released.
    view7f090053TextWatcher = null;
    view7f090053 = null;
    ((TextView) view7f090047).setOnEditorActionListener(null);
    ((TextView) view7f090047).removeTextChangedListener(view7f090047TextWatcher);
    // The country field also lost its editor-action listener just above, mirroring the two
    // listeners the constructor added to it.
    view7f090047TextWatcher = null;
    view7f090047 = null;
    ((TextView) view7f090048).removeTextChangedListener(view7f090048TextWatcher);
    view7f090048TextWatcher = null;
    view7f090048 = null;
    ((TextView) view7f090051).removeTextChangedListener(view7f090051TextWatcher);
    view7f090051TextWatcher = null;
    view7f090051 = null;
    ((TextView) view7f090067).removeTextChangedListener(view7f090067TextWatcher);
    view7f090067TextWatcher = null;
    view7f090067 = null;

    // Clearing the click listener drops the anonymous listener that captured the holder.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
