/*
 * Drives an editable doctor-profile list with four row kinds (a section title, a schedule, an
 * affiliation and a price); the sectioning itself comes from BaseDoctorProfileAdapter. Each
 * onCreate method inflates an edit layout into its holder, and each onBind method copies a model
 * object into the row's widgets. The holders write user edits into the objects returned by
 * getSchedule, getAffiliation and getPrice, and report them through OnProfileChangeListener. Add
 * and delete buttons report to their own listeners, and each call site checks its listener for
 * null. The change and click handlers first read getAdapterPosition and return early on
 * RecyclerView.NO_POSITION, so events from rows without a current position are dropped.
 */
package com.garmevex.healthcare.ui.adapters.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.ui.adapters.spinner.PricingServiceAdapter;
import com.garmevex.healthcare.ui.widgets.EditScheduleView;
import com.garmevex.healthcare.ui.widgets.TimePicker;
import com.garmevex.healthcare.utils.CountryUtils;
import com.garmevex.healthcare.utils.KeyboardUtils;
import com.garmevex.healthcare.utils.ObjectUtils;

public class EditDoctorProfileAdapter extends BaseDoctorProfileAdapter<EditDoctorProfileAdapter.TitleViewHolder,
        EditDoctorProfileAdapter.ScheduleViewHolder,
        EditDoctorProfileAdapter.AffiliationViewHolder,
        EditDoctorProfileAdapter.PriceViewHolder> {

    /**
     * Each listener is null until its setter runs, and a null listener silently drops that kind of
     * event.
     */
    private OnAddClickListener mOnAddClickListener;
    /**
     * Receives the section position and the already updated model after each edit that a holder
     * reports.
     */
    private OnProfileChangeListener mOnProfileChangeListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    @Override
    protected TitleViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Each row kind uses its own edit layout, whose ids must match the holder's @BindView
        // fields, or ButterKnife.bind in the holder constructor throws.
        return new TitleViewHolder(inflateView(parent, R.layout.item_title_edit));
    }

    @Override
    protected ScheduleViewHolder onCreateScheduleViewHolder(ViewGroup parent) {
        return new ScheduleViewHolder(inflateView(parent, R.layout.item_schedule_edit));
    }

    @Override
    protected AffiliationViewHolder onCreateAffiliationViewHolder(ViewGroup parent) {
        return new AffiliationViewHolder(inflateView(parent, R.layout.item_affiliation_edit));
    }


    @Override
    protected PriceViewHolder onCreatePriceViewHolder(ViewGroup parent) {
        return new PriceViewHolder(inflateView(parent, R.layout.item_price_edit));
    }

    @Override
    protected void onBindTitleViewHolder(TitleViewHolder viewHolder, String title) {
        viewHolder.titleTextView.setText(title);
    }

    @Override
    protected void onBindScheduleViewHolder(ScheduleViewHolder viewHolder, Schedule schedule) {
        // Every widget is written from the model. setText on these fields fires their
        // TextWatchers, so binding can re-enter the holder's change handlers; the schedule
        // handlers compare against the stored value first.
        viewHolder.timePickerFrom.setTime(schedule.getStartTime());
        viewHolder.timePickerTo.setTime(schedule.getEndTime());
        viewHolder.addressEditText.setText(schedule.getAddress());
        viewHolder.countryAutoCompleteTextView.setText(schedule.getCountry());
        viewHolder.cityEditText.setText(schedule.getCity());
        viewHolder.stateEditText.setText(schedule.getState());
        viewHolder.pinEditText.setText(schedule.getPin());
        // Days are passed in Monday-to-Sunday order, the same order onChanged reads them back from
        // the day editor.
        viewHolder.editScheduleView.setSchedule(schedule.getMonday(), schedule.getTuesday(), schedule.getWednesday(), schedule.getThursday(),
                schedule.getFriday(), schedule.getSaturday(), schedule.getSunday());
    }

    @Override
    protected void onBindAffiliationViewHolder(AffiliationViewHolder viewHolder, Affiliation affiliation) {
        // Each setText can reach onHospitalNameChanged or onAddressChanged through its watcher,
        // which has no equality check and notifies the change listener.
        viewHolder.hospitalNameEditText.setText(affiliation.getName());
        viewHolder.addressEditText.setText(affiliation.getAddress());
    }

    @Override
    protected void onBindPriceViewHolder(PriceViewHolder viewHolder, Price price) {
        viewHolder.serviceAdapter.setService(viewHolder.serviceNameSpinner, price.getService());

        // Zero is shown as an empty field, and getSum maps empty text back to 0, so clearing the
        // field and binding a zero price agree.
        if (price.getPrice() == 0) {
            viewHolder.priceEditText.setText("");
        } else {
            viewHolder.priceEditText.setText(String.valueOf(price.getPrice()));
        }
    }

    // 1 - schedules, 2 - affiliations, 3 - prices
    private int getTitleViewType(int position) {
        // Classifies an adapter position by comparing it with cumulative section sizes. With 3
        // schedule items and 2 affiliation items, positions 0 to 2 give TYPE_SCHEDULE, 3 and 4
        // give TYPE_AFFILIATION, and 5 onward give TYPE_PRICE.
        if (position < mScheduleSection.getItemCount()) {
            return TYPE_SCHEDULE;
        }

        if (position < mScheduleSection.getItemCount() + mAffiliationSection.getItemCount()) {
            return TYPE_AFFILIATION;
        }
        return TYPE_PRICE;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        mOnAddClickListener = onAddClickListener;
    }

    public void setOnProfileChangeListener(OnProfileChangeListener onProfileChangeListener) {
        mOnProfileChangeListener = onProfileChangeListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    public interface OnAddClickListener {

        void onAddScheduleClick();

        void onAddAffiliationClick();

        void onAddPriceClick();

    }

    public interface OnProfileChangeListener {

        void onScheduleChange(int position, Schedule schedule);

        void onAffiliationChange(int position, Affiliation affiliation);

        void onPriceChange(int position, Price price);

    }

    /**
     * Only reports the request; no holder removes anything itself, so updating the data and the
     * adapter is up to the listener.
     */
    public interface OnDeleteClickListener {

        void onDeleteScheduleClick(int position);

        void onDeleteAffiliationClick(int position);

        void onDeletePriceClick(int position);

    }

    /**
     * Price row with a service spinner and a price field; both edits update the Price from
     * getPrice and notify onPriceChange.
     */
    class PriceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spinner_price_service)
        Spinner serviceNameSpinner;

        @BindView(R.id.field_price)
        EditText priceEditText;

        /**
         * Created per holder, so each row's spinner has an independent adapter and selection.
         */
        PricingServiceAdapter serviceAdapter;

        PriceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because serviceNameSpinner is null until the
            // binding assigns it.
            serviceAdapter = new PricingServiceAdapter(itemView.getContext());
            serviceNameSpinner.setAdapter(serviceAdapter);
        }

        /**
         * Shared notifier for both price edits: a private overload of the text handler, told apart
         * by its int parameter.
         */
        private void onPriceChanged(int positionInSection) {
            if (mOnProfileChangeListener == null) {
                return;
            }
            mOnProfileChangeListener.onPriceChange(getItemPositionInSection(positionInSection), getPrice(positionInSection));
        }

        /**
         * position is the spinner index from onItemSelected, not a row position; the row's own
         * position is read separately.
         */
        void onServiceSelected(int position) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            // There is no comparison with the current name, so each selection event is stored and
            // reported.
            getPrice(positionInSection).setName(serviceAdapter.getService(position));
            onPriceChanged(positionInSection);

        }

        @OnTextChanged(R.id.field_price)
        void onPriceChanged(CharSequence price) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            // Every keystroke re-parses the whole field: "12.5" stores 12.5, "12." stores 12.0,
            // and "" stores 0.
            getPrice(positionInSection).setPriceInRupees(getSum(price));
            onPriceChanged(positionInSection);
        }

        @OnClick(R.id.button_delete)
        void onDeleteClick() {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDeletePriceClick(getItemPositionInSection(positionInSection));
            }
        }

        /**
         * Text that is not a number, such as "" or "-", makes parseFloat throw; the exception is
         * logged and the result becomes 0.
         */
        private float getSum(CharSequence price) {
            try {
                return Float.parseFloat(String.valueOf(price));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Affiliation row. Its name and address fields write into the Affiliation on every text change
     * and then notify, with no check for an unchanged value.
     */
    class AffiliationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.field_hospital_name)
        EditText hospitalNameEditText;

        @BindView(R.id.field_address)
        EditText addressEditText;

        AffiliationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Skipped when no change listener is set, although the caller has already updated the
         * model.
         */
        private void onAffiliationChanged(int positionInSection) {
            if (mOnProfileChangeListener == null) {
                return;
            }
            mOnProfileChangeListener.onAffiliationChange(getItemPositionInSection(positionInSection), getAffiliation(positionInSection));
        }

        @OnTextChanged(R.id.field_hospital_name)
        void onHospitalNameChanged(CharSequence hospitalName) {
            // NO_POSITION means the holder has no current adapter position, so the edit is not
            // applied to any model.
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            getAffiliation(positionInSection).setName(String.valueOf(hospitalName));
            onAffiliationChanged(positionInSection);
        }

        @OnTextChanged(R.id.field_address)
        void onAddressChanged(CharSequence address) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            getAffiliation(positionInSection).setAddress(String.valueOf(address));
            onAffiliationChanged(positionInSection);
        }

        @OnClick(R.id.button_delete)
        void onDeleteClick() {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDeleteAffiliationClick(getItemPositionInSection(positionInSection));
            }
        }

    }

    /**
     * Schedule row with start and end time pickers, a day editor and address fields. The holder
     * listens to the pickers and the day editor itself, and its text handlers report only values
     * that differ from the stored Schedule.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder implements EditScheduleView.OnChangedListener,
            TimePicker.OnChangedListener {

        @BindView(R.id.timepicker_from)
        TimePicker timePickerFrom;

        @BindView(R.id.timepicker_to)
        TimePicker timePickerTo;

        @BindView(R.id.field_address)
        EditText addressEditText;

        @BindView(R.id.field_city)
        EditText cityEditText;

        @BindView(R.id.field_state)
        EditText stateEditText;

        @BindView(R.id.field_pin)
        EditText pinEditText;

        @BindView(R.id.field_country)
        AutoCompleteTextView countryAutoCompleteTextView;

        @BindView(R.id.editscheduleview)
        EditScheduleView editScheduleView;

        ScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registration has to follow ButterKnife.bind, which assigns these widgets.
            editScheduleView.setOnChangedListener(this);
            timePickerFrom.setOnChangedListener(this);
            timePickerTo.setOnChangedListener(this);
            // Each holder gets its own suggestion list from CountryUtils.getCountries for the
            // country field.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(itemView.getContext(),
                    android.R.layout.simple_dropdown_item_1line, CountryUtils.getCountries());
            countryAutoCompleteTextView.setAdapter(adapter);
        }

        /**
         * The caller has already checked the position; it is converted to a section position for
         * the listener.
         */
        private void onScheduleChanged(int position) {
            if (mOnProfileChangeListener == null) {
                return;
            }
            mOnProfileChangeListener.onScheduleChange(getItemPositionInSection(position), getSchedule(position));
        }

        @OnTextChanged(R.id.field_address)
        void onAddressChanged(CharSequence address) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            String addressString = String.valueOf(address);
            Schedule schedule = getSchedule(positionInSection);
            // The comparison skips text that already matches the model, such as the value just
            // written by onBindScheduleViewHolder, so rebinding reports no change.
            if (!ObjectUtils.equals(addressString, schedule.getAddress())) {
                schedule.setAddress(addressString);
                onScheduleChanged(positionInSection);
            }
        }

        @OnTextChanged(R.id.field_country)
        void onCountryChanged(CharSequence country) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }

            String countryString = country.toString();
            Schedule schedule = getSchedule(positionInSection);
            if (!ObjectUtils.equals(countryString, schedule.getCountry())) {
                schedule.setCountry(countryString);
                onScheduleChanged(positionInSection);
            }
        }

        @OnEditorAction(R.id.field_country)
        boolean onValueEditorAction(TextView view, int actionId) {
            // Handles only the Next action. Focus moves to the nearest focusable view below, and
            // if that view refuses focus the keyboard is hidden. Next is consumed even when no
            // view is found, while other actions return false so the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View nextView = view.focusSearch(View.FOCUS_DOWN);
                if (nextView != null) {
                    if (!nextView.requestFocus()) {
                        KeyboardUtils.hideKeyboard(view);
                    }
                }
                return true;
            }
            return false;
        }


        @OnTextChanged(R.id.field_city)
        void onCityChanged(CharSequence city) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            Schedule schedule = getSchedule(positionInSection);
            String cityString = String.valueOf(city);
            if (!ObjectUtils.equals(cityString, schedule.getCity())) {
                schedule.setCity(cityString);
                onScheduleChanged(positionInSection);
            }
        }

        @OnTextChanged(R.id.field_state)
        void onStateChanged(CharSequence state) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            Schedule schedule = getSchedule(positionInSection);
            String stateString = String.valueOf(state);
            if (!ObjectUtils.equals(stateString, schedule.getState())) {
                schedule.setState(stateString);
                onScheduleChanged(positionInSection);
            }
        }

        @OnTextChanged(R.id.field_pin)
        void onPinChanged(CharSequence pin) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            Schedule schedule = getSchedule(positionInSection);
            String pinString = String.valueOf(pin);
            if (!ObjectUtils.equals(pinString, schedule.getPin())) {
                schedule.setPin(pinString);
                onScheduleChanged(positionInSection);
            }
        }

        @OnClick(R.id.button_delete)
        void onDeleteClick() {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDeleteScheduleClick(getItemPositionInSection(positionInSection));
            }
        }

        /**
         * Copies all seven days from the day editor on any change, then notifies once.
         */
        @Override
        public void onChanged(EditScheduleView editScheduleView) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            Schedule schedule = getSchedule(positionInSection);
            schedule.setMonday(editScheduleView.getMonday());
            schedule.setTuesday(editScheduleView.getTuesday());
            schedule.setWednesday(editScheduleView.getWednesday());
            schedule.setThursday(editScheduleView.getThursday());
            schedule.setFriday(editScheduleView.getFriday());
            schedule.setSaturday(editScheduleView.getSaturday());
            schedule.setSunday(editScheduleView.getSunday());
            onScheduleChanged(positionInSection);
        }

        @Override
        public void onChanged(TimePicker timePicker) {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            Schedule schedule = getSchedule(positionInSection);
            // The picker's id decides which end of the range is updated; any other id updates
            // nothing but still notifies.
            switch (timePicker.getId()) {
                case R.id.timepicker_from:
                    schedule.setStartTime(timePicker.getTime());
                    break;
                case R.id.timepicker_to:
                    schedule.setEndTime(timePicker.getTime());
                    break;
            }
            onScheduleChanged(positionInSection);
        }
    }

    /**
     * Section header row; its add button becomes one of the three add callbacks, chosen by the
     * row's position.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView titleTextView;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.button_add)
        void onAddClick() {
            int positionInSection = getAdapterPosition();
            if (positionInSection == RecyclerView.NO_POSITION) {
                return;
            }
            // getTitleViewType works with absolute adapter positions across all sections.
            onAddClicked(getTitleViewType(positionInSection));
        }

        private void onAddClicked(int viewType) {
            if (mOnAddClickListener == null) {
                return;
            }
            switch (viewType) {
                case TYPE_SCHEDULE:
                    mOnAddClickListener.onAddScheduleClick();
                    break;
                case TYPE_AFFILIATION:
                    mOnAddClickListener.onAddAffiliationClick();
                    break;
                case TYPE_PRICE:
                    mOnAddClickListener.onAddPriceClick();
                    break;
                // getTitleViewType returns only the three handled types, so this branch runs only
                // if onAddClicked is given some other value.
                default:
                    throw new IllegalArgumentException("Unknown view type: " + viewType);

            }
        }

    }

}
