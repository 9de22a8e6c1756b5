/*
 * Lets Retrofit write enum values in URLs and query strings the way Gson names them in JSON. The
 * factory offers the converter only for enum classes, and convert reads the SerializedName of the
 * constant's field by reflection.
 */
package com.garmevex.healthcare.tools;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes an enum in a URL as its JSON name: the SerializedName of the constant, else its name.
 */
public class EnumStringConverter implements Converter<Enum<?>, String> {

    @Override
    public String convert(Enum<?> value) {
        try {
            // Each enum constant is a public field named after it, so getField finds it; a
            // constant FUTURE marked SerializedName("future") gives "future", and an unmarked one
            // stays "FUTURE".
            SerializedName name = value.getDeclaringClass().getField(value.name()).getAnnotation(SerializedName.class);
            return name != null ? name.value() : value.name();
        } catch (NoSuchFieldException e) {
            return value.name();
        }
    }

    public static class Factory extends Converter.Factory {

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for any other type lets Retrofit ask its other converter factories.
            if (type instanceof Class && ((Class<?>) type).isEnum()) {
                return new EnumStringConverter();
            }
            return null;
        }
    }
}
