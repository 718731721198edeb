/*
 * Holds seven named int constants in a non-instantiable class, with values in two ranges:
 * 2131099772 to 2131099800 and 2131100391 to 2131100504.
 */
package com.google.android.material;

public final class R$color {
  public static final int HOSEGNkt42jBHmdLA = 2131100391;

  public static final int JX1VwPlakkwu2JE4oRGO18a = 2131100500;

  public static final int KkilpProgLsDUhps8JddSzM = 2131099800;

  public static final int UcPBC6J2wucz1y7s = 2131100504;

  public static final int syjbTv7DM6qCjUVhkoNBi = 2131100473;

  public static final int wK3RadBU6GnAHEiF = 2131099772;

  public static final int ytcVu4VcXTY5xAh8q = 2131100501;

  private R$color() {}
}
