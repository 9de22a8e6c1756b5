/*
 * Shows the names from pricing_service_names in a spinner. getService and setService translate
 * between spinner positions and the keys in pricing_services, so both arrays must list the same
 * services in the same order.
 */
package com.garmevex.healthcare.ui.adapters.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garmevex.healthcare.R;

import java.util.Arrays;
import java.util.List;

/**
 * The services a doctor can price, by their names; each stands for its key.
 */
public class PricingServiceAdapter extends ArrayAdapter<String> {

    private final List<String> mServices;

    public PricingServiceAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item, context.getResources().getStringArray(R.array.pricing_service_names));
        mServices = Arrays.asList(context.getResources().getStringArray(R.array.pricing_services));
    }

    public String getService(int position) {
        return mServices.get(position);
    }

    public void setService(Spinner spinner, String service) {
        int position = mServices.indexOf(service);
        // A key that isn't in the list leaves the spinner as it is, and a position that is already
        // selected isn't set again.
        if (position >= 0 && spinner.getSelectedItemPosition() != position) {
            spinner.setSelection(position);
        }
    }
}
