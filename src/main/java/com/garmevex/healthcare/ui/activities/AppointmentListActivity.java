/*
 * Shows one AppointmentsCategoryFragment in the container and swaps it whenever the radio group
 * changes, starting on future appointments.
 */
package com.garmevex.healthcare.ui.activities;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.ui.fragments.AppointmentsCategoryFragment;

import butterknife.BindView;

/**
 * The user's appointments, the future ones or the past ones as chosen above the list.
 */
public class AppointmentListActivity extends BaseActivity {

    @BindView(R.id.radiogroup_category)
    RadioGroup mCategoryRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_list);
        // Only on first creation: after recreation the fragment manager restores the fragment that
        // was showing, and replacing it with FUTURE would contradict a restored Past choice.
        if (savedInstanceState == null) {
            showCategory(Appointment.Type.FUTURE);
        }
        // Any checked id other than the past button means future.
        mCategoryRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                showCategory(checkedId == R.id.radiobutton_past ? Appointment.Type.PAST : Appointment.Type.FUTURE));
    }

    private void showCategory(Appointment.Type type) {
        // replace drops the previous fragment, so each switch builds a new fragment for the chosen
        // type.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AppointmentsCategoryFragment.newInstance(type))
                .commit();
    }
}
