/*
 * Holds eleven named int constants in a class that cannot be instantiated, with values between
 * 2131231144 and 2131231399.
 */
package com.google.android.material;

public final class R$drawable {
  public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2131231381;

  public static final int HOSEGNkt42jBHmdLA = 2131231209;

  public static final int JX1VwPlakkwu2JE4oRGO18a = 2131231362;

  public static final int KkilpProgLsDUhps8JddSzM = 2131231207;

  public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2131231375;

  public static final int UcPBC6J2wucz1y7s = 2131231372;

  public static final int iCbz5gKot0A67qcORcy = 2131231399;

  public static final int m8onaVIkaPwhOmVPH = 2131231373;

  /**
   * This value is 2131231361, and JX1VwPlakkwu2JE4oRGO18a and ytcVu4VcXTY5xAh8q continue it as
   * 2131231362 and 2131231363.
   */
  public static final int syjbTv7DM6qCjUVhkoNBi = 2131231361;

  public static final int wK3RadBU6GnAHEiF = 2131231144;

  public static final int ytcVu4VcXTY5xAh8q = 2131231363;

  private R$drawable() {}
}
