/*
 * Flattens three sections, schedules then affiliations then prices, into one run of adapter
 * positions. Each section takes a title row plus one row per item. getSection and
 * getItemPositionInSection map a flat position to its section and index; view types, item lookup
 * and binding all follow from that mapping. Subclasses supply the four holder types and the create
 * and bind hooks. Each setter replaces a whole list and redraws every row.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * A doctor's schedules, affiliations and prices, each section a title row followed by its items.
 * Subclasses make and fill the rows.
 */
public abstract class BaseDoctorProfileAdapter<TVH extends RecyclerView.ViewHolder, SVH extends RecyclerView.ViewHolder,
        AVH extends RecyclerView.ViewHolder, PVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The title type stays private; the default branches of the switches below handle it.
     */
    private static final int TYPE_TITLE = 0;
    protected static final int TYPE_SCHEDULE = 1;
    protected static final int TYPE_AFFILIATION = 2;
    protected static final int TYPE_PRICE = 3;

    /**
     * A title row and the items under it.
     */
    protected static class Section<T> {
        private final int mTitleRes;
        /**
         * Starts empty, so before data arrives a section shows just its title.
         */
        private List<T> mItems = new ArrayList<>();

        Section(int titleRes) {
            mTitleRes = titleRes;
        }

        public int getItemCount() {
            // The title row is always counted, so an empty section still takes one position.
            return 1 + mItems.size();
        }
    }

    protected final Section<Schedule> mScheduleSection = new Section<>(R.string.profile_schedules);
    protected final Section<Affiliation> mAffiliationSection = new Section<>(R.string.profile_affiliations);
    protected final Section<Price> mPriceSection = new Section<>(R.string.profile_prices);

    public void setSchedules(List<Schedule> schedules) {
        // The adapter keeps the caller's list itself, not a copy; the list must be non-null
        // because getItemCount calls size on it.
        mScheduleSection.mItems = schedules;
        notifyDataSetChanged();
    }

    public void setAffiliations(List<Affiliation> affiliations) {
        mAffiliationSection.mItems = affiliations;
        notifyDataSetChanged();
    }

    public void setPrices(List<Price> prices) {
        mPriceSection.mItems = prices;
        notifyDataSetChanged();
    }

    protected abstract TVH onCreateTitleViewHolder(ViewGroup parent);

    protected abstract SVH onCreateScheduleViewHolder(ViewGroup parent);

    protected abstract AVH onCreateAffiliationViewHolder(ViewGroup parent);

    protected abstract PVH onCreatePriceViewHolder(ViewGroup parent);

    protected abstract void onBindTitleViewHolder(TVH viewHolder, String title);

    protected abstract void onBindScheduleViewHolder(SVH viewHolder, Schedule schedule);

    protected abstract void onBindAffiliationViewHolder(AVH viewHolder, Affiliation affiliation);

    protected abstract void onBindPriceViewHolder(PVH viewHolder, Price price);

    @Override
    public int getItemCount() {
        // With 2 schedules, no affiliations and 3 prices this gives 3 + 1 + 4 = 8 positions.
        return mScheduleSection.getItemCount() + mAffiliationSection.getItemCount() + mPriceSection.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Section<?> section = getSection(position);
        // The result is negative only at a section's first position, its title.
        if (getItemPositionInSection(position) < 0) {
            return TYPE_TITLE;
        }
        // Sections are told apart by reference, so the three final fields are the only sections
        // this recognizes.
        return section == mScheduleSection ? TYPE_SCHEDULE : section == mAffiliationSection ? TYPE_AFFILIATION : TYPE_PRICE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anything other than the three item types, including TYPE_TITLE, gets a title holder.
        switch (viewType) {
            case TYPE_SCHEDULE:
                return onCreateScheduleViewHolder(parent);
            case TYPE_AFFILIATION:
                return onCreateAffiliationViewHolder(parent);
            case TYPE_PRICE:
                return onCreatePriceViewHolder(parent);
            default:
                return onCreateTitleViewHolder(parent);
        }
    }

    /**
     * The casts rely on each create hook returning the holder type declared for its view type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_SCHEDULE:
                onBindScheduleViewHolder((SVH) holder, getSchedule(position));
                break;
            case TYPE_AFFILIATION:
                onBindAffiliationViewHolder((AVH) holder, getAffiliation(position));
                break;
            case TYPE_PRICE:
                onBindPriceViewHolder((PVH) holder, getPrice(position));
                break;
            default:
                // The title text is read from the section's string resource using the holder's
                // context.
                onBindTitleViewHolder((TVH) holder, holder.itemView.getContext().getString(getSection(position).mTitleRes));
        }
    }

    private Section<?> getSection(int position) {
        // Sections are checked in order. With 2 schedules, no affiliations and 3 prices, positions
        // 0–2 are schedules, 3 is the affiliation title, and 4–7 are prices.
        if (position < mScheduleSection.getItemCount()) {
            return mScheduleSection;
        }
        if (position < mScheduleSection.getItemCount() + mAffiliationSection.getItemCount()) {
            return mAffiliationSection;
        }
        return mPriceSection;
    }

    /**
     * The index of the item at the adapter position among its section's items; -1 for a title.
     */
    protected int getItemPositionInSection(int position) {
        Section<?> section = getSection(position);
        int start = section == mScheduleSection ? 0
                : section == mAffiliationSection ? mScheduleSection.getItemCount()
                : mScheduleSection.getItemCount() + mAffiliationSection.getItemCount();
        // Subtracting 1 skips the title. In the example above, position 5 lies in the price
        // section starting at 4, so 5 − 4 − 1 = 0 gives the first price, and position 4 gives −1,
        // its title.
        return position - start - 1;
    }

    protected Schedule getSchedule(int position) {
        // Valid only at a schedule item position; a title position gives −1, and List.get throws.
        return mScheduleSection.mItems.get(getItemPositionInSection(position));
    }

    protected Affiliation getAffiliation(int position) {
        return mAffiliationSection.mItems.get(getItemPositionInSection(position));
    }

    protected Price getPrice(int position) {
        return mPriceSection.mItems.get(getItemPositionInSection(position));
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
     * layout params.
     */
    protected View inflateView(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
