package com.garmevex.healthcare.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class CountryUtils {

    private CountryUtils() {
    }

    /**
     * The names of all countries in the device's language, in order.
     */
    public static List<String> getCountries() {
        List<String> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code).getDisplayCountry());
        }
        Collections.sort(countries);
        return countries;
    }
}
