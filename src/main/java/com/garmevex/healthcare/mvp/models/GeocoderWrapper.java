/*
 * Turns an address text into the first matching location from the platform Geocoder. On API 33 and
 * up the lookup answers through a listener, so the calling thread waits for that answer; below
 * that it calls the older blocking lookup directly.
 */
package com.garmevex.healthcare.mvp.models;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Finds where an address is, with the device's geocoder.
 */
public class GeocoderWrapper {

    private static final long TIMEOUT_SECONDS = 30;

    private final Geocoder mGeocoder;

    public GeocoderWrapper(Context context) {
        // Locale.getDefault() is read once here, so results stay in the locale that was current
        // when the wrapper was made.
        mGeocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * Blocks; null when the address is not found.
     */
    @SuppressWarnings("deprecation")
    public Address getLocation(String address) throws IOException {
        List<Address> found = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The latch lets this thread wait until either listener method runs, and its countDown
            // and await make the listener's writes to found and error visible here.
            CountDownLatch latch = new CountDownLatch(1);
            String[] error = new String[1];
            mGeocoder.getFromLocationName(address, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    found.addAll(addresses);
                    latch.countDown();
                }

                @Override
                public void onError(String errorMessage) {
                    error[0] = errorMessage;
                    latch.countDown();
                }
            });
            try {
                // A false result from await means no answer came in time; both that and a reported
                // error end as an IOException.
                if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS) || error[0] != null) {
                    throw new IOException("Cannot find " + address + ": " + error[0]);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        } else {
            found.addAll(mGeocoder.getFromLocationName(address, 1));
        }
        // With maxResults of 1 the list holds at most one address, and an empty list gives null.
        return found.isEmpty() ? null : found.get(0);
    }
}
