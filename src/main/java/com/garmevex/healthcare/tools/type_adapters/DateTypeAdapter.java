/*
 * Converts dates to and from JSON strings with a list of SimpleDateFormat patterns, and its
 * Factory lets Retrofit write Date request parameters with the same adapter. Writing uses the
 * first pattern. Reading tries each pattern in order and throws JsonParseException when none fits.
 */
package com.garmevex.healthcare.tools.type_adapters;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes dates with the first pattern and reads them with the first pattern that fits.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    private final String[] mPatterns;

    public DateTypeAdapter(String... patterns) {
        // Order matters. Formatting needs at least one pattern. Parsing stops at the first pattern
        // that reads a prefix of the value, because SimpleDateFormat.parse(String) ignores
        // trailing text, so a date-only pattern placed before a full timestamp pattern would read
        // a timestamp and drop its time.
        mPatterns = patterns;
    }

    public String format(Date date) {
        // A new format each call avoids sharing SimpleDateFormat across threads; Locale.US keeps
        // the text independent of the device locale, and the default time zone applies.
        return new SimpleDateFormat(mPatterns[0], Locale.US).format(date);
    }

    public Date parse(String value) {
        for (String pattern : mPatterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException e) {
                // the next pattern may fit
            }
        }
        throw new JsonParseException("Unparseable date: " + value);
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        out.value(value == null ? null : format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null is consumed and read as a null date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return parse(in.nextString());
    }

    /**
     * Writes Date parameters of requests with the same adapter.
     */
    public static class Factory extends Converter.Factory {

        private final DateTypeAdapter mAdapter;

        public Factory(DateTypeAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only Date itself matches; returning null lets Retrofit try its other factories.
            if (type == Date.class) {
                return (Converter<Date, String>) mAdapter::format;
            }
            return null;
        }
    }
}
