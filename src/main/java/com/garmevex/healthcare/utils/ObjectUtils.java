package com.garmevex.healthcare.utils;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * Whether both are null or equal.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
