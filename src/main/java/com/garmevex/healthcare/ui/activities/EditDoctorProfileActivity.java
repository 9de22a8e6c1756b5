/*
 * Lets a doctor edit schedules, affiliations and prices in one RecyclerView, passing every action
 * on to the presenter. The presenter sends lists in through showSchedules, showAffiliations and
 * showPrices, which hand them to the adapter. The adapter's add, change and delete callbacks come
 * back here, and each is forwarded unchanged to the presenter. The save button also goes straight
 * to the presenter, so the activity holds no profile data apart from what the adapter shows.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.views.EditDoctorProfileView;
import com.garmevex.healthcare.ui.adapters.recycler.EditDoctorProfileAdapter;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The doctor's schedules, affiliations and prices to change, and save.
 */
public class EditDoctorProfileActivity extends BaseActivity implements EditDoctorProfileView,
        EditDoctorProfileAdapter.OnAddClickListener, EditDoctorProfileAdapter.OnProfileChangeListener,
        EditDoctorProfileAdapter.OnDeleteClickListener {

    @InjectPresenter
    EditDoctorProfilePresenter mPresenter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Built with the activity, so it already exists when the presenter's first show call arrives.
     */
    private final EditDoctorProfileAdapter mAdapter = new EditDoctorProfileAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditDoctorProfileActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before mRecyclerView is used below.
        setContentView(R.layout.activity_edit_doctor_profile);
        // All three listeners are set before the adapter is attached, so rows report to this
        // activity from the first bind.
        mAdapter.setOnAddClickListener(this);
        mAdapter.setOnProfileChangeListener(this);
        mAdapter.setOnDeleteClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }

    @OnClick(R.id.button_save)
    void onSaveClicked() {
        mPresenter.onSaveClicked();
    }

    @Override
    public void showSchedules(List<Schedule> schedules) {
        // Replaces the whole schedule list in the adapter; the positions it later reports refer to
        // this list.
        mAdapter.setSchedules(schedules);
    }

    @Override
    public void showAffiliations(List<Affiliation> affiliations) {
        mAdapter.setAffiliations(affiliations);
    }

    @Override
    public void showPrices(List<Price> prices) {
        mAdapter.setPrices(prices);
    }

    @Override
    public void onAddScheduleClick() {
        // Only reports the tap; whatever new entry appears comes back through the presenter's next
        // show call.
        mPresenter.onAddScheduleClick();
    }

    @Override
    public void onAddAffiliationClick() {
        mPresenter.onAddAffiliationClick();
    }

    @Override
    public void onAddPriceClick() {
        mPresenter.onAddPriceClick();
    }

    @Override
    public void onScheduleChange(int position, Schedule schedule) {
        // The position is passed on exactly as the adapter reports it, so the presenter must count
        // positions the same way the adapter does.
        mPresenter.onScheduleChange(position, schedule);
    }

    @Override
    public void onAffiliationChange(int position, Affiliation affiliation) {
        mPresenter.onAffiliationChange(position, affiliation);
    }

    @Override
    public void onPriceChange(int position, Price price) {
        mPresenter.onPriceChange(position, price);
    }

    @Override
    public void onDeleteScheduleClick(int position) {
        // Deletion is left to the presenter; the adapter changes only when the presenter sends a
        // new list.
        mPresenter.onDeleteScheduleClick(position);
    }

    @Override
    public void onDeleteAffiliationClick(int position) {
        mPresenter.onDeleteAffiliationClick(position);
    }

    @Override
    public void onDeletePriceClick(int position) {
        mPresenter.onDeletePriceClick(position);
    }
}
