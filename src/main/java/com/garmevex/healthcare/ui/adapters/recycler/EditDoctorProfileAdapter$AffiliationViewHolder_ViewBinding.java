/*
 * Connects an affiliation row's views to its EditDoctorProfileAdapter.AffiliationViewHolder. The
 * constructor finds the hospital-name field, the address field and the delete button in the row
 * view, and stores the two fields on the holder. It then attaches listeners that forward each text
 * change and each delete click to the holder's handler methods. The views and watchers are kept in
 * fields so that unbind can detach exactly the listeners it added and then drop every reference;
 * unbind may run only once per binding.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevex.healthcare.R;

public class EditDoctorProfileAdapter$AffiliationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views and callbacks; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private EditDoctorProfileAdapter.AffiliationViewHolder target;

  private View view7f090053;

  /**
   * Kept so that unbind can remove this exact watcher instance; removeTextChangedListener only
   * matches the same object that was added.
   */
  private TextWatcher view7f090053TextWatcher;

  private View view7f090049;

  private TextWatcher view7f090049TextWatcher;

  private View view7f090050;

  public EditDoctorProfileAdapter$AffiliationViewHolder_ViewBinding(
      final EditDoctorProfileAdapter.AffiliationViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, when the id is missing from
    // the row, so a layout without the field fails at bind time.
    view = Utils.findRequiredView(source, R.id.field_hospital_name, "field 'hospitalNameEditText' and method 'onHospitalNameChanged'");
    target.hospitalNameEditText = Utils.castView(view, R.id.field_hospital_name, "field 'hospitalNameEditText'", EditText.class);
    view7f090053 = view;
    // Only onTextChanged forwards to the holder, and the other two callbacks are empty, so the
    // holder sees every intermediate edit, including those caused by setText while the row is
    // bound.
    view7f090053TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onHospitalNameChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090053TextWatcher);
    view = Utils.findRequiredView(source, R.id.field_address, "field 'addressEditText' and method 'onAddressChanged'");
    target.addressEditText = Utils.castView(view, R.id.field_address, "field 'addressEditText'", EditText.class);
    view7f090049 = view;
    view7f090049TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090049TextWatcher);
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onDeleteClick'");
    view7f090050 = view;
    // ButterKnife's debouncing listener suppresses clicks that follow the first one too quickly,
    // so a fast double tap yields a single onDeleteClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDoctorProfileAdapter.AffiliationViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target lets the holder's fields be cleared after this.target was nulled;
    // the listeners are then removed through the views this binding saved.
    target.hospitalNameEditText = null;
    target.addressEditText = null;

    ((TextView) view7f090053).removeTextChangedListener(view7f090053TextWatcher);
    view7f090053TextWatcher = null;
    view7f090053 = null;
    ((TextView) view7f090049).removeTextChangedListener(view7f090049TextWatcher);
    view7f090049TextWatcher = null;
    view7f090049 = null;

    // Clearing the click listener releases the anonymous listener, which captures the holder.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
