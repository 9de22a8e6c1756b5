package com.garmevex.healthcare;

/**
 * The build's constants, kept in step with the manifest.
 */
public final class BuildConfig {

    public static final int VERSION_CODE = 1;

    private BuildConfig() {
    }
}
