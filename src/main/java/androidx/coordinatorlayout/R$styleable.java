/*
 * Pairs int index constants with seven int arrays, in a class that cannot be instantiated. The
 * index constants run only from 0 to 6, and the arrays hold from two to twelve entries. So every
 * index is in range for the seven-, ten- and twelve-element arrays, but not for the shorter ones.
 */
package androidx.coordinatorlayout;

public final class R$styleable
{
  /**
   * Index values repeat, with 0 and 1 each held by two constants, so a value alone does not show
   * which constant produced it.
   */
  public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 4;
  public static final int EyGNb19Dbv = 6;
  public static final int HOSEGNkt42jBHmdLA = 0;
  public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 3;
  public static final int UcPBC6J2wucz1y7s = 1;
  public static final int iCbz5gKot0A67qcORcy = 5;
  public static final int m8onaVIkaPwhOmVPH = 2;
  public static final int syjbTv7DM6qCjUVhkoNBi = 1;
  public static final int ytcVu4VcXTY5xAh8q = 0;
  /**
   * Contains 2130968663 and 2130969237, the values of wK3RadBU6GnAHEiF and KkilpProgLsDUhps8JddSzM
   * in the core package's R$attr.
   */
  public static final int[] wK3RadBU6GnAHEiF = { 16843173, 16843551, 16844359, 2130968663, 2130969237 };
  public static final int[] KkilpProgLsDUhps8JddSzM = { 2130969236, 2130969668 };
  public static final int[] JX1VwPlakkwu2JE4oRGO18a = { 16842931, 2130969247, 2130969248, 2130969249, 2130969298, 2130969308, 2130969309 };
  public static final int[] KzMBAlVRKv1b5434YCqCItpFE = { 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140 };
  public static final int[] FkC7fPckCJIkcxbTUAcH7 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969141, 2130969142, 2130969143, 2130969865 };
  public static final int[] K1eotbY2jP3WxXG01BmOS = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
  /**
   * 16843173 also opens wK3RadBU6GnAHEiF, so one value can appear in more than one array.
   */
  public static final int[] dD8ex1dHE1qfpY32NrB3bo3 = { 16843173, 16844052 };
  
  private R$styleable()
  {
  }
}
