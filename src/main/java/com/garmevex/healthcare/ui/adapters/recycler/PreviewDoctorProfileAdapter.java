/*
 * Fills the profile rows from the base adapter with one TextView holder type: titles inflate the
 * title layout, while schedules, affiliations and prices share the text layout. Each bind turns
 * its model into a single string, reading the weekday names and the priced-service names from
 * resource arrays.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;

/**
 * A doctor's profile to read: a line of text for each title and item.
 */
public class PreviewDoctorProfileAdapter extends BaseDoctorProfileAdapter<PreviewDoctorProfileAdapter.TextViewHolder,
        PreviewDoctorProfileAdapter.TextViewHolder, PreviewDoctorProfileAdapter.TextViewHolder, PreviewDoctorProfileAdapter.TextViewHolder> {

    @Override
    protected TextViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new TextViewHolder((TextView) inflateView(parent, R.layout.item_profile_title));
    }

    @Override
    protected TextViewHolder onCreateScheduleViewHolder(ViewGroup parent) {
        return new TextViewHolder((TextView) inflateView(parent, R.layout.item_profile_text));
    }

    /**
     * Affiliation and price rows reuse the schedule row layout.
     */
    @Override
    protected TextViewHolder onCreateAffiliationViewHolder(ViewGroup parent) {
        return onCreateScheduleViewHolder(parent);
    }

    @Override
    protected TextViewHolder onCreatePriceViewHolder(ViewGroup parent) {
        return onCreateScheduleViewHolder(parent);
    }

    @Override
    protected void onBindTitleViewHolder(TextViewHolder viewHolder, String title) {
        viewHolder.textView.setText(title);
    }

    @Override
    protected void onBindScheduleViewHolder(TextViewHolder viewHolder, Schedule schedule) {
        // names is read with the same index as days, so week_days must hold at least seven names
        // in Monday-to-Sunday order.
        String[] names = viewHolder.textView.getResources().getStringArray(R.array.week_days);
        boolean[] days = {schedule.getMonday(), schedule.getTuesday(), schedule.getWednesday(), schedule.getThursday(),
                schedule.getFriday(), schedule.getSaturday(), schedule.getSunday()};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            // Only set days add their name, each followed by a space; with no day set, the text
            // starts with the start time.
            if (days[i]) {
                text.append(names[i]).append(' ');
            }
        }
        // Example: with only Monday and Friday set, the first line is the first and fifth
        // week_days names, then the start time, a dash and the end time; the second line is the
        // address.
        text.append(schedule.getStartTime()).append(" – ").append(schedule.getEndTime()).append('\n').append(schedule.getAddress());
        viewHolder.textView.setText(text);
    }

    @Override
    protected void onBindAffiliationViewHolder(TextViewHolder viewHolder, Affiliation affiliation) {
        viewHolder.textView.setText(affiliation.getName() + "\n" + affiliation.getAddress());
    }

    @Override
    protected void onBindPriceViewHolder(TextViewHolder viewHolder, Price price) {
        String[] services = viewHolder.textView.getResources().getStringArray(R.array.pricing_services);
        String[] names = viewHolder.textView.getResources().getStringArray(R.array.pricing_service_names);
        // pricing_services and pricing_service_names are parallel arrays: the key's position in
        // the first picks the display name in the second. A key that isn't found (index -1) is
        // shown as it is. The price is rounded to a whole number, so 12.5 shows as 13.
        int index = java.util.Arrays.asList(services).indexOf(price.getService());
        viewHolder.textView.setText(viewHolder.textView.getResources().getString(R.string.profile_price,
                index < 0 ? price.getService() : names[index], Math.round(price.getPrice())));
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        TextViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
