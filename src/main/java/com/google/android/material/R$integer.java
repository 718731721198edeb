/*
 * Holds three int constants naming integer resources, which Resources.getInteger turns into
 * values.
 */
package com.google.android.material;

public final class R$integer {
    public static final int HOSEGNkt42jBHmdLA = 2131427380;
    public static final int KkilpProgLsDUhps8JddSzM = 2131427368;
    public static final int wK3RadBU6GnAHEiF = 2131427332;

    private R$integer() {}
}
