/*
 * Forty-five int constants in a class that cannot be instantiated, and no two share a value. They
 * fall into two runs. The first is thirty-three consecutive values from 2131361808 to 2131361840,
 * with no gaps. The second is twelve values between 2131362706 and 2131362718. Declaration order
 * follows neither run, and most names here also appear in R$styleable, where the same names hold
 * small indices instead.
 */
package androidx.core;

public final class R$id
{
  public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 2131361835;
  public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2131361817;
  public static final int J4C7r8hYwJnG2d2OA5zE = 2131362716;
  public static final int JBMuKJ69T2DpWxP = 2131362718;
  public static final int JX1VwPlakkwu2JE4oRGO18a = 2131361812;
  public static final int K1eotbY2jP3WxXG01BmOS = 2131361822;
  public static final int KkilpProgLsDUhps8JddSzM = 2131361809;
  public static final int KzMBAlVRKv1b5434YCqCItpFE = 2131361820;
  public static final int MXLL3rbw7o6VBPU = 2131361833;
  public static final int N8amECSwgVwY7ODfVvC = 2131362717;
  public static final int NKuYWnnFIjcs9dIiUB5JFjS6a = 2131361837;
  public static final int NvEZ7dUvjK = 2131361834;
  public static final int Di2WLKRWFR1c0L0 = 2131361826;
  public static final int Pr1iZ2TxR9OHD9XMKFpXrf = 2131361839;
  public static final int RRYxgMcE8d = 2131361831;
  public static final int RVJolPBAcgDmkj2JJ = 2131362713;
  public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2131361816;
  public static final int UcPBC6J2wucz1y7s = 2131361814;
  public static final int UmtLmvxQqWV3yvS9W6qf = 2131361828;
  public static final int YPRQOXGddnwtDcneG = 2131362710;
  public static final int ZilpSKUw6OLLy5V0PkcTUe = 2131361836;
  public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2131361824;
  public static final int bLlSILGguK12b = 2131362708;
  public static final int ECdXRbPcz3nIMhq472 = 2131362712;
  public static final int cZ8zCUoTlwChGBW7WEchbNSL = 2131361830;
  public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2131361823;
  public static final int eZfhCODGls7LB = 2131361829;
  public static final int etr6oG5VzSsRNsnRWOuxLdy36xdr3 = 2131362709;
  public static final int h94vDC6mXp7S6z39dkcW2w9I0SN = 2131361838;
  public static final int iCbz5gKot0A67qcORcy = 2131361818;
  public static final int m8onaVIkaPwhOmVPH = 2131361815;
  public static final int rYxrfEnym0uf = 2131362714;
  public static final int sbDEH2rLDaT8Fw = 2131361827;
  public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2131361825;
  public static final int EURopHDRdrprKvDAK3HmLM4mdBp79 = 2131362707;
  public static final int syjbTv7DM6qCjUVhkoNBi = 2131361811;
  public static final int u84n9JxhcKzv4DnA6stIvLSUajM0 = 2131362711;
  /**
   * Lowest value of the first run; the other thirty-two members count up from here by one.
   */
  public static final int wK3RadBU6GnAHEiF = 2131361808;
  /**
   * Lowest value of the second run; its highest member, 2131362718, is twelve above it.
   */
  public static final int wpGPTJ4ZF3w8hoUhFmFy5aJGvCq = 2131362706;
  public static final int ytcVu4VcXTY5xAh8q = 2131361813;
  public static final int EyGNb19Dbv = 2131361819;
  public static final int FkC7fPckCJIkcxbTUAcH7 = 2131361821;
  public static final int GDZU1Ht2Jwn = 2131361832;
  public static final int HOSEGNkt42jBHmdLA = 2131361810;
  /**
   * Highest value of the first run, 2131361840, thirty-two above wK3RadBU6GnAHEiF's 2131361808.
   */
  public static final int IsC5XQXX2tmUVG3wNXe9 = 2131361840;
  
  private R$id()
  {
  }
}
