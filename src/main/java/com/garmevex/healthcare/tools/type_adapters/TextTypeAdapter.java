package com.garmevex.healthcare.tools.type_adapters;

import com.garmevex.libs.omegatypes.Text;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * A text that the server sends is shown as it comes.
 */
public class TextTypeAdapter implements JsonDeserializer<Text> {

    @Override
    public Text deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json.isJsonNull() ? null : Text.from(json.getAsString());
    }
}
