/*
 * Keeps its own copy of the items, which subclasses read through getItem. Subclasses inflate and
 * bind the rows and report a tapped row's position to onItemClicked. That method turns the
 * position into the item and hands it to the callback given at construction.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items; a tap on a row tells the callback which item it shows.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface Callback<T> {
        void onItemClicked(T item);
    }

    private final Callback<T> mCallback;
    private final List<T> mItems = new ArrayList<>();

    protected BaseListAdapter(Callback<T> callback) {
        mCallback = callback;
    }

    public void setItems(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected void onItemClicked(int position) {
        // Skips taps that arrive while the row has no adapter position.
        if (position != RecyclerView.NO_POSITION) {
            mCallback.onItemClicked(mItems.get(position));
        }
    }
}
