/*
 * Stand-in for the string hider the ads library was built with: it gives each hidden string's id
 * back as text and decodes nothing.
 */
package io.michaelrocks.paranoid;

public final class Deobfuscator$androidadslibrary$Release {

    private Deobfuscator$androidadslibrary$Release() {
    }

    public static String getString(long id) {
        return String.valueOf(id);
    }
}
