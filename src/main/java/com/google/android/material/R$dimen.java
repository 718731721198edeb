/*
 * Holds named int constants, valued from 2131165344 to 2131166027, in a class that cannot be
 * instantiated. It carries every name in R$attr plus fourteen more, but the numbers differ, so a
 * value must be read through its class. For example, HOSEGNkt42jBHmdLA is 2131165350 here,
 * 2130968735 in R$attr and 2130837536 in R$animator. Like the other classes, these are
 * compile-time constants inlined into referencing classes.
 */
package com.google.android.material;

public final class R$dimen {
  /**
   * One of the fourteen names absent from R$attr; it belongs to the consecutive run 2131165909
   * through 2131165913, which starts with lBdf9h6UdsUV61cMcslLaktnkdgRf.
   */
  public static final int A0fy9I5G8XmvyBheV0FDgoO = 2131165911;

  public static final int ALKeKck6o6VE83noQaHWOoZQc = 2131166000;

  public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 2131165806;

  public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2131165368;

  /**
   * Together with yRneake7kh4 and rsuy2C0KaocIrWmhTPGadGLsXu it forms the consecutive run
   * 2131165966 through 2131165968.
   */
  public static final int DOCiOudST3bf8WT6fRuP5jvSfr8r = 2131165968;

  /**
   * Part of the last block, 2131166024 through 2131166027, shared with lyEDnJV8tXl,
   * UycGPTvEkgwHjAevzeKVL and xviMZG5AGO, whose value is the largest in the class.
   */
  public static final int Dc2lCHSZTKv = 2131166025;

  public static final int Di2WLKRWFR1c0L0 = 2131165507;

  public static final int ECdXRbPcz3nIMhq472 = 2131165827;

  public static final int EURopHDRdrprKvDAK3HmLM4mdBp79 = 2131165819;

  public static final int EyGNb19Dbv = 2131165384;

  public static final int FkC7fPckCJIkcxbTUAcH7 = 2131165448;

  public static final int GDZU1Ht2Jwn = 2131165798;

  public static final int HOSEGNkt42jBHmdLA = 2131165350;

  public static final int IsC5XQXX2tmUVG3wNXe9 = 2131165817;

  public static final int J4C7r8hYwJnG2d2OA5zE = 2131165848;

  public static final int JBMuKJ69T2DpWxP = 2131165856;

  public static final int JX1VwPlakkwu2JE4oRGO18a = 2131165353;

  public static final int K1eotbY2jP3WxXG01BmOS = 2131165452;

  public static final int K6OwxDnjWv9UckLfUE396U = 2131165895;

  public static final int KkilpProgLsDUhps8JddSzM = 2131165345;

  public static final int KzMBAlVRKv1b5434YCqCItpFE = 2131165390;

  public static final int MXLL3rbw7o6VBPU = 2131165799;

  public static final int N8amECSwgVwY7ODfVvC = 2131165850;

  public static final int NKuYWnnFIjcs9dIiUB5JFjS6a = 2131165814;

  public static final int NvEZ7dUvjK = 2131165800;

  public static final int OeVMuU01Mc = 2131166012;

  public static final int Pr1iZ2TxR9OHD9XMKFpXrf = 2131165816;

  public static final int RRYxgMcE8d = 2131165730;

  public static final int RVJolPBAcgDmkj2JJ = 2131165828;

  public static final int Tgffrt3bKwUTlEtrf9 = 2131165910;

  public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2131165363;

  public static final int UcPBC6J2wucz1y7s = 2131165358;

  public static final int UmtLmvxQqWV3yvS9W6qf = 2131165595;

  public static final int UycGPTvEkgwHjAevzeKVL = 2131166026;

  public static final int YPRQOXGddnwtDcneG = 2131165822;

  public static final int ZilpSKUw6OLLy5V0PkcTUe = 2131165809;

  public static final int a520RF5n2X5haifi7cDGcZ = 2131165937;

  public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2131165503;

  public static final int bBdOoBP9K2OccN3f0EZWcV = 2131165889;

  public static final int bLlSILGguK12b = 2131165820;

  public static final int cZ8zCUoTlwChGBW7WEchbNSL = 2131165724;

  public static final int chJzPoRA4zSURICCJI = 2131165912;

  public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2131165468;

  public static final int eZfhCODGls7LB = 2131165723;

  public static final int etr6oG5VzSsRNsnRWOuxLdy36xdr3 = 2131165821;

  public static final int h7OiddW8FPiYHL29G6MPS = 2131165913;

  public static final int h94vDC6mXp7S6z39dkcW2w9I0SN = 2131165815;

  public static final int iCbz5gKot0A67qcORcy = 2131165383;

  public static final int kghYpXdAhRwf6kpWYkz2G2RN5X = 2131165896;

  public static final int lBdf9h6UdsUV61cMcslLaktnkdgRf = 2131165909;

  public static final int lyEDnJV8tXl = 2131166024;

  public static final int m8onaVIkaPwhOmVPH = 2131165362;

  public static final int mFJXZo2ISI = 2131165897;

  public static final int qCby0jqB0vOJkpP7iZ = 2131165888;

  public static final int rYxrfEnym0uf = 2131165847;

  public static final int rsuy2C0KaocIrWmhTPGadGLsXu = 2131165967;

  public static final int sDZFEka78SH4i4j14wXlt = 2131165891;

  public static final int sbDEH2rLDaT8Fw = 2131165508;

  public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2131165505;

  public static final int syjbTv7DM6qCjUVhkoNBi = 2131165351;

  public static final int u84n9JxhcKzv4DnA6stIvLSUajM0 = 2131165823;

  /**
   * Smallest value here, 2131165344, one below KkilpProgLsDUhps8JddSzM. These two names, followed
   * by HOSEGNkt42jBHmdLA and syjbTv7DM6qCjUVhkoNBi, keep the same ascending order in each of the
   * five classes in this package.
   */
  public static final int wK3RadBU6GnAHEiF = 2131165344;

  public static final int wpGPTJ4ZF3w8hoUhFmFy5aJGvCq = 2131165818;

  public static final int xviMZG5AGO = 2131166027;

  public static final int yRneake7kh4 = 2131165966;

  public static final int ytcVu4VcXTY5xAh8q = 2131165354;

  public static final int zeeGKo0aPj90KpPPHa = 2131165935;

  private R$dimen() {}
}
