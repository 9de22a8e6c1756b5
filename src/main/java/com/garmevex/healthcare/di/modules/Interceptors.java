package com.garmevex.healthcare.di.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Tells the client's interceptors, which run once per call, from its network interceptors.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptors {

    Type value();

    enum Type {
        BASE,
        NETWORK
    }
}
