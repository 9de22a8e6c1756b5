/*
 * Reads and writes a java.util.Currency as its ISO 4217 code string, such as "EUR", with JSON null
 * in both directions for a missing value.
 */
package com.garmevex.healthcare.tools.type_adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

/**
 * A currency in JSON is its ISO 4217 code.
 */
public class CurrencyTypeAdapter extends TypeAdapter<Currency> {

    @Override
    public void write(JsonWriter out, Currency value) throws IOException {
        out.value(value == null ? null : value.getCurrencyCode());
    }

    @Override
    public Currency read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull before returning, or the reader would stay on
        // that token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Currency.getInstance throws IllegalArgumentException for a code it does not know.
        return Currency.getInstance(in.nextString());
    }
}
