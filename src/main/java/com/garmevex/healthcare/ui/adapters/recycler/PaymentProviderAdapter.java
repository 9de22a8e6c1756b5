/*
 * Binds each payment provider to one radio button, labelled with the provider's name and checked
 * when it equals the current selection. A tap goes through the base adapter to the callback. The
 * adapter changes its check marks only when setSelection is called, never on a tap.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;

/**
 * A row for each way to pay, the chosen one checked.
 */
public class PaymentProviderAdapter extends BaseListAdapter<PaymentProviderInfo, PaymentProviderAdapter.ViewHolder> {

    private PaymentProviderInfo mSelection;

    public PaymentProviderAdapter(Callback<PaymentProviderInfo> callback) {
        super(callback);
    }

    public void setSelection(PaymentProviderInfo selection) {
        // Rebinds every row so the old check mark clears and the new one appears.
        mSelection = selection;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((RadioButton) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentProviderInfo provider = getItem(position);
        holder.nameRadioButton.setText(provider.getName());
        holder.nameRadioButton.setChecked(provider.equals(mSelection));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final RadioButton nameRadioButton;

        ViewHolder(RadioButton itemView) {
            super(itemView);
            nameRadioButton = itemView;
            // getAdapterPosition is read at tap time, so the provider matches the row's current
            // place in the list.
            itemView.setOnClickListener(view -> onItemClicked(getAdapterPosition()));
        }
    }
}
