package com.melbemex.androidadslibrary.ads;

import io.michaelrocks.paranoid.Deobfuscator$androidadslibrary$Release;

/**
 * Holds no state. Instances come only from AdRequestBuilder.build(), because the constructor is
 * private.
 */
public class AdRequest {

    /**
     * The tag used to identify the origin of log messages.
     */
    private static final String TAG = Deobfuscator$androidadslibrary$Release.getString(-216750205713063L);

    /**
     * Creates an {@link AdRequest} instance.
     */
    public static class AdRequestBuilder {
        /**
         * public constructor. Creates an AdRequestBuilder instance
         */
        public AdRequestBuilder() {

        }

        /**
         * builds an AdRequest
         *
         * @return the new AdRequest
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }


    /**
     * The builder is accepted, but nothing is read from it.
     */
    private AdRequest(AdRequestBuilder adRequestBuilder) {

    }
}
