/*
 * Holds four named int constants, 2130837534 through 2130837537, in a class that cannot be
 * instantiated.
 */
package com.google.android.material;

public final class R$animator {
  public static final int HOSEGNkt42jBHmdLA = 2130837536;

  public static final int KkilpProgLsDUhps8JddSzM = 2130837535;

  public static final int syjbTv7DM6qCjUVhkoNBi = 2130837537;

  public static final int wK3RadBU6GnAHEiF = 2130837534;

  private R$animator() {}
}
