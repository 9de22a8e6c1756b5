/*
 * Stand-in for the MVP library the app imports as com.arellomobile.mvp (see MvpView).
 */
package com.arellomobile.mvp;

/**
 * Finds the generated classes that sit beside a class: {@code <Class><suffix>}.
 */
final class Binders {

    private Binders() {
    }

    /**
     * An instance of the generated class for the class or its nearest superclass that has one.
     */
    @SuppressWarnings("unchecked")
    static <T> T create(Class<?> type, String suffix) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            T found = (T) newInstance(c, suffix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Object newInstance(Class<?> type, String suffix) {
        try {
            return Class.forName(type.getName() + suffix, true, type.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName() + suffix, e);
        }
    }
}
