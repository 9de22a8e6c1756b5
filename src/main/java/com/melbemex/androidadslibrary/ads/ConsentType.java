package com.melbemex.androidadslibrary.ads;

/**
 * What a user's choice in the report panel is about.
 */
public enum ConsentType {
    REPORT
}
