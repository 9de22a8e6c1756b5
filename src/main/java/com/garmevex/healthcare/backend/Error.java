package com.garmevex.healthcare.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;

import retrofit2.Response;

/**
 * A failed request: the server's status code and message, or a code of 0 when no answer came.
 */
public class Error extends Exception {

    private static final String KEY_MESSAGE = "message";

    private final int mCode;

    public Error(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public boolean isAuthorizationError() {
        return mCode == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    public static Error from(Throwable throwable) {
        if (throwable instanceof Error) {
            return (Error) throwable;
        }
        return new Error(0, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    /**
     * The message is the "message" field of a JSON error body, else the status line's message.
     */
    public static Error from(Response<?> response) {
        String message = response.message();
        try {
            if (response.errorBody() != null) {
                JsonElement body = JsonParser.parseString(response.errorBody().string());
                if (body.isJsonObject() && ((JsonObject) body).has(KEY_MESSAGE)) {
                    message = ((JsonObject) body).get(KEY_MESSAGE).getAsString();
                }
            }
        } catch (Exception e) {
            // the status line's message stays
        }
        return new Error(response.code(), message);
    }
}
