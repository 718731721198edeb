/*
 * Groups named int constants in a class that cannot be instantiated, and other code reads them as
 * static fields. Each is a compile-time constant, so javac copies its value into every class that
 * references it. Editing a number here therefore only reaches those classes after they are
 * recompiled. The same names recur in the sibling classes with different values.
 */
package com.google.android.material;

/**
 * Fields are ordered by name, not by value: this first one, 2130969405, is larger than the next,
 * 2130968864.
 */
public final class R$attr {
  public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 2130969405;

  public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2130968864;

  public static final int Di2WLKRWFR1c0L0 = 2130969040;

  public static final int ECdXRbPcz3nIMhq472 = 2130969495;

  public static final int EURopHDRdrprKvDAK3HmLM4mdBp79 = 2130969460;

  public static final int EyGNb19Dbv = 2130968882;

  public static final int FkC7fPckCJIkcxbTUAcH7 = 2130968896;

  public static final int GDZU1Ht2Jwn = 2130969385;

  public static final int HOSEGNkt42jBHmdLA = 2130968735;

  public static final int IsC5XQXX2tmUVG3wNXe9 = 2130969455;

  public static final int J4C7r8hYwJnG2d2OA5zE = 2130969660;

  public static final int JBMuKJ69T2DpWxP = 2130969662;

  public static final int JX1VwPlakkwu2JE4oRGO18a = 2130968738;

  public static final int K1eotbY2jP3WxXG01BmOS = 2130968903;

  /**
   * Ends a run of seven consecutive values, 2130969660 through 2130969666, spread through the file
   * under unrelated names.
   */
  public static final int K6OwxDnjWv9UckLfUE396U = 2130969666;

  public static final int KkilpProgLsDUhps8JddSzM = 2130968702;

  public static final int KzMBAlVRKv1b5434YCqCItpFE = 2130968889;

  public static final int MXLL3rbw7o6VBPU = 2130969393;

  public static final int N8amECSwgVwY7ODfVvC = 2130969661;

  public static final int NKuYWnnFIjcs9dIiUB5JFjS6a = 2130969449;

  public static final int NvEZ7dUvjK = 2130969396;

  public static final int Pr1iZ2TxR9OHD9XMKFpXrf = 2130969454;

  public static final int RRYxgMcE8d = 2130969372;

  public static final int RVJolPBAcgDmkj2JJ = 2130969554;

  public static final int Tgffrt3bKwUTlEtrf9 = 2130969834;

  public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2130968862;

  public static final int UcPBC6J2wucz1y7s = 2130968821;

  public static final int UmtLmvxQqWV3yvS9W6qf = 2130969203;

  public static final int YPRQOXGddnwtDcneG = 2130969464;

  public static final int ZilpSKUw6OLLy5V0PkcTUe = 2130969446;

  /**
   * Sits in a cluster with 2130969036, 2130969039 and 2130969040, while 2130969037 and 2130969041
   * are held by no field in this class.
   */
  public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2130969038;

  public static final int bBdOoBP9K2OccN3f0EZWcV = 2130969664;

  public static final int bLlSILGguK12b = 2130969461;

  public static final int cZ8zCUoTlwChGBW7WEchbNSL = 2130969371;

  public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2130969036;

  public static final int eZfhCODGls7LB = 2130969204;

  public static final int etr6oG5VzSsRNsnRWOuxLdy36xdr3 = 2130969462;

  public static final int h94vDC6mXp7S6z39dkcW2w9I0SN = 2130969452;

  public static final int iCbz5gKot0A67qcORcy = 2130968880;

  public static final int kghYpXdAhRwf6kpWYkz2G2RN5X = 2130969750;

  public static final int lBdf9h6UdsUV61cMcslLaktnkdgRf = 2130969791;

  public static final int m8onaVIkaPwhOmVPH = 2130968861;

  public static final int mFJXZo2ISI = 2130969780;

  public static final int qCby0jqB0vOJkpP7iZ = 2130969663;

  public static final int rYxrfEnym0uf = 2130969624;

  public static final int sDZFEka78SH4i4j14wXlt = 2130969665;

  public static final int sbDEH2rLDaT8Fw = 2130969042;

  public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2130969039;

  public static final int syjbTv7DM6qCjUVhkoNBi = 2130968736;

  public static final int u84n9JxhcKzv4DnA6stIvLSUajM0 = 2130969465;

  /**
   * Smallest value in the class, 2130968678; the largest is Tgffrt3bKwUTlEtrf9 at 2130969834, a
   * spread of 1156.
   */
  public static final int wK3RadBU6GnAHEiF = 2130968678;

  public static final int wpGPTJ4ZF3w8hoUhFmFy5aJGvCq = 2130969456;

  /**
   * Differs from lBdf9h6UdsUV61cMcslLaktnkdgRf, 2130969791, by exactly 1000, so a one-digit slip
   * between the two would still compile.
   */
  public static final int ytcVu4VcXTY5xAh8q = 2130968791;

  /**
   * Private and empty, so no other class can create an instance, and the constants are reached
   * through the class name.
   */
  private R$attr() {}
}
