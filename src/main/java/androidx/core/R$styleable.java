/*
 * Pairs int index constants, valued 0 to 11, with six int arrays, in a class that cannot be
 * instantiated. Many index values repeat; 0, for instance, is held by five constants. So an index
 * has meaning only beside the array it is applied to. Five of the six arrays match arrays in the
 * coordinatorlayout R$styleable entry for entry, in the same order.
 */
package androidx.core;

public final class R$styleable
{
  public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 0;
  public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 1;
  public static final int K1eotbY2jP3WxXG01BmOS = 6;
  public static final int KzMBAlVRKv1b5434YCqCItpFE = 4;
  public static final int MXLL3rbw7o6VBPU = 9;
  public static final int NKuYWnnFIjcs9dIiUB5JFjS6a = 2;
  public static final int Pr1iZ2TxR9OHD9XMKFpXrf = 4;
  public static final int RRYxgMcE8d = 7;
  public static final int RVJolPBAcgDmkj2JJ = 0;
  public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 0;
  public static final int UcPBC6J2wucz1y7s = 4;
  public static final int UmtLmvxQqWV3yvS9W6qf = 4;
  public static final int Di2WLKRWFR1c0L0 = 2;
  public static final int YPRQOXGddnwtDcneG = 10;
  public static final int ZilpSKUw6OLLy5V0PkcTUe = 1;
  public static final int ag9nas8tBKYmFKiY8lA0GbAk = 0;
  public static final int bLlSILGguK12b = 8;
  public static final int cZ8zCUoTlwChGBW7WEchbNSL = 6;
  public static final int eZfhCODGls7LB = 5;
  public static final int etr6oG5VzSsRNsnRWOuxLdy36xdr3 = 9;
  public static final int h94vDC6mXp7S6z39dkcW2w9I0SN = 3;
  public static final int iCbz5gKot0A67qcORcy = 2;
  public static final int rYxrfEnym0uf = 1;
  public static final int EURopHDRdrprKvDAK3HmLM4mdBp79 = 7;
  public static final int sbDEH2rLDaT8Fw = 3;
  public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 1;
  public static final int syjbTv7DM6qCjUVhkoNBi = 1;
  /**
   * At 11, this is the largest index. Together with 10, it fits only the twelve-element NvEZ7dUvjK
   * array, while the two-element arrays accept only 0 and 1.
   */
  public static final int u84n9JxhcKzv4DnA6stIvLSUajM0 = 11;
  public static final int wpGPTJ4ZF3w8hoUhFmFy5aJGvCq = 6;
  public static final int ytcVu4VcXTY5xAh8q = 3;
  public static final int EyGNb19Dbv = 3;
  public static final int FkC7fPckCJIkcxbTUAcH7 = 5;
  public static final int GDZU1Ht2Jwn = 8;
  public static final int HOSEGNkt42jBHmdLA = 0;
  public static final int IsC5XQXX2tmUVG3wNXe9 = 5;
  public static final int JX1VwPlakkwu2JE4oRGO18a = 2;
  /**
   * Its two values appear in no other array in either R$styleable class.
   */
  public static final int[] wK3RadBU6GnAHEiF = { 2130969553, 2130969601 };
  /**
   * Holds the same five entries, in order, as the coordinatorlayout wK3RadBU6GnAHEiF array. It
   * includes the values of wK3RadBU6GnAHEiF and KkilpProgLsDUhps8JddSzM from this package's
   * R$attr.
   */
  public static final int[] KkilpProgLsDUhps8JddSzM = { 16843173, 16843551, 16844359, 2130968663, 2130969237 };
  public static final int[] m8onaVIkaPwhOmVPH = { 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140 };
  public static final int[] dD8ex1dHE1qfpY32NrB3bo3 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969141, 2130969142, 2130969143, 2130969865 };
  public static final int[] NvEZ7dUvjK = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
  /**
   * 16843173 opens both this array and KkilpProgLsDUhps8JddSzM, so one value can sit in two
   * arrays.
   */
  public static final int[] ECdXRbPcz3nIMhq472 = { 16843173, 16844052 };
  
  private R$styleable()
  {
  }
}
