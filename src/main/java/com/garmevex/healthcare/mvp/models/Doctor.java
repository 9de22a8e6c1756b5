package com.garmevex.healthcare.mvp.models;

/**
 * A doctor found by a search.
 */
public class Doctor extends User {
}
