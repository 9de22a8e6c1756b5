/*
 * Stand-in for the maker's text type, which no registry serves: a text given as a string, a string
 * resource or an error, read with a context.
 */
package com.garmevex.libs.omegatypes;

import android.content.Context;

import java.io.Serializable;

public abstract class Text implements Serializable {

    public abstract String getString(Context context);

    public static Text from(String string) {
        return new StringText(string);
    }

    public static Text from(int stringRes) {
        return new ResourceText(stringRes);
    }

    /**
     * The error's message, or its class name when it has none.
     */
    public static Text from(Throwable throwable) {
        String message = throwable.getLocalizedMessage();
        return new StringText(message != null ? message : throwable.getClass().getSimpleName());
    }

    private static final class StringText extends Text {
        private final String mString;

        StringText(String string) {
            mString = string;
        }

        @Override
        public String getString(Context context) {
            return mString;
        }
    }

    private static final class ResourceText extends Text {
        private final int mStringRes;

        ResourceText(int stringRes) {
            mStringRes = stringRes;
        }

        @Override
        public String getString(Context context) {
            return context.getString(mStringRes);
        }
    }
}
