/*
 * Lists appointments, one row each, and sends taps to a Callback. onBindViewHolder fills a row
 * from the item at its position and decides whether the pay button shows. The ViewHolder's click
 * handlers look the item up again at tap time and pass it, or its user, to the callback.
 * mTimeChangeEnabled is shared with the holders and is read only when the time is tapped.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.User;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A row for each appointment: its time, the other party, its status, and pay for the patient of
 * an unpaid one. The time can be tapped to change it while time changes are on.
 */
public class AppointmentAdapter extends BaseListAdapter<Appointment, AppointmentAdapter.ViewHolder> {

    /**
     * Extends the base callback, so the same object also gets the whole-row clicks handled by
     * BaseListAdapter.
     */
    public interface Callback extends BaseListAdapter.Callback<Appointment> {

        void onUserClicked(User user);

        void onPayClicked(Appointment appointment);

        void onTimeClicked(Appointment appointment);
    }

    /**
     * The default locale is captured when the adapter is built; the patterns themselves are fixed.
     */
    private final DateFormat mDayFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    private final DateFormat mTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final Callback mCallback;
    /**
     * Starts false, so tapping the time does nothing until setTimeChangeEnabled(true) is called.
     */
    private boolean mTimeChangeEnabled;

    public AppointmentAdapter(Callback callback) {
        super(callback);
        mCallback = callback;
    }

    public void setTimeChangeEnabled(boolean timeChangeEnabled) {
        mTimeChangeEnabled = timeChangeEnabled;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Appointment appointment = getItem(position);
        // With no start date the fixed "to agree" text is shown. Otherwise a start at 10:00 and an
        // end at 10:30 give "dd.MM.yyyy 10:00 – 10:30", with the start's date filled in. The end
        // date must be non-null whenever the start is.
        holder.timeTextView.setText(appointment.getStartDate() == null
                ? holder.itemView.getContext().getString(R.string.appointment_time_to_agree)
                : mDayFormat.format(appointment.getStartDate()) + " – " + mTimeFormat.format(appointment.getEndDate()));
        holder.userTextView.setText(appointment.getUser().getFullName());
        holder.statusTextView.setText(appointment.getStatus());
        // Pay shows only when the current user is not the owner and the appointment is unpaid; it
        // is hidden if either is true.
        holder.payButton.setVisibility(appointment.isOwner() || appointment.isPaid() ? View.GONE : View.VISIBLE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_time)
        TextView timeTextView;

        @BindView(R.id.textview_user)
        TextView userTextView;

        @BindView(R.id.textview_status)
        TextView statusTextView;

        @BindView(R.id.button_pay)
        Button payButton;

        ViewHolder(View itemView) {
            super(itemView);
            // Bind before setting the listener, so the @OnClick handlers and fields are in place
            // for the first click.
            ButterKnife.bind(this, itemView);
            // A tap on the row outside the bound views goes to the base class's onItemClicked with
            // the current adapter position.
            itemView.setOnClickListener(view -> onItemClicked(getAdapterPosition()));
        }

        @OnClick(R.id.textview_user)
        void onUserClick() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or not yet
            // laid out; the check keeps getItem from being called with it.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onUserClicked(getItem(getAdapterPosition()).getUser());
            }
        }

        @OnClick(R.id.button_pay)
        void onPayClick() {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onPayClicked(getItem(getAdapterPosition()));
            }
        }

        @OnClick(R.id.textview_time)
        void onTimeClick() {
            // Time taps need all three conditions: changes enabled, the row still bound, and a
            // start date. An appointment whose time is still to be agreed cannot be changed from
            // here.
            if (mTimeChangeEnabled && getAdapterPosition() != RecyclerView.NO_POSITION
                    && getItem(getAdapterPosition()).getStartDate() != null) {
                mCallback.onTimeClicked(getItem(getAdapterPosition()));
            }
        }
    }
}
