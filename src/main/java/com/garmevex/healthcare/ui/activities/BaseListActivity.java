package com.garmevex.healthcare.ui.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.ui.adapters.recycler.BaseListAdapter;

import java.util.List;

/**
 * A screen whose layout holds a list: once the views are bound, the list shows the adapter's
 * items one under another.
 */
public abstract class BaseListActivity<T> extends BaseActivity {

    abstract RecyclerView getRecyclerView();

    abstract BaseListAdapter<T, ?> getAdapter();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(getAdapter());
    }

    public void setItems(List<T> items) {
        getAdapter().setItems(items);
    }
}
