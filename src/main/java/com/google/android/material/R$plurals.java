/*
 * Holds one int constant naming a plurals resource, read through Resources.getQuantityString.
 */
package com.google.android.material;

public final class R$plurals {
    public static final int wK3RadBU6GnAHEiF = 2131820546;

    private R$plurals() {}
}
