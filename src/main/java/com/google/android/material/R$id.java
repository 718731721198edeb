/*
 * Holds int identifiers that Android code passes to lookups such as findViewById to reach
 * particular views, one per name. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it, and a changed number here only reaches callers that are
 * recompiled. Other classes in this package reuse many of these field names with different values.
 * Each class is its own namespace, so a name alone does not say which kind of resource it points
 * to.
 */
package com.google.android.material;

/**
 * Final with only a private constructor, so it is neither subclassed nor instantiated, and all use
 * goes through the static fields.
 */
public final class R$id {
    /**
     * Fields run in ASCII order of their names, capitals before lowercase, and every value here is
     * distinct, so a view id matched against them resolves to at most one name.
     */
    public static final int A0fy9I5G8XmvyBheV0FDgoO = 2131362773;
    public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 2131362449;
    public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2131362203;
    public static final int Di2WLKRWFR1c0L0 = 2131362435;
    public static final int ECdXRbPcz3nIMhq472 = 2131362480;
    public static final int EURopHDRdrprKvDAK3HmLM4mdBp79 = 2131362466;
    public static final int EyGNb19Dbv = 2131362253;
    public static final int FkC7fPckCJIkcxbTUAcH7 = 2131362257;
    public static final int GDZU1Ht2Jwn = 2131362446;
    public static final int HOSEGNkt42jBHmdLA = 2131362036;
    public static final int IsC5XQXX2tmUVG3wNXe9 = 2131362460;
    public static final int J4C7r8hYwJnG2d2OA5zE = 2131362632;
    public static final int JBMuKJ69T2DpWxP = 2131362652;
    public static final int JX1VwPlakkwu2JE4oRGO18a = 2131362066;
    public static final int K1eotbY2jP3WxXG01BmOS = 2131362259;
    public static final int K6OwxDnjWv9UckLfUE396U = 2131362747;
    public static final int KkilpProgLsDUhps8JddSzM = 2131362033;
    public static final int KzMBAlVRKv1b5434YCqCItpFE = 2131362254;
    public static final int MXLL3rbw7o6VBPU = 2131362447;
    public static final int N8amECSwgVwY7ODfVvC = 2131362651;
    public static final int NKuYWnnFIjcs9dIiUB5JFjS6a = 2131362453;
    public static final int NvEZ7dUvjK = 2131362448;
    public static final int Pr1iZ2TxR9OHD9XMKFpXrf = 2131362456;
    public static final int RRYxgMcE8d = 2131362445;
    public static final int RVJolPBAcgDmkj2JJ = 2131362481;
    public static final int Tgffrt3bKwUTlEtrf9 = 2131362751;
    public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2131362171;
    public static final int UcPBC6J2wucz1y7s = 2131362086;
    public static final int UmtLmvxQqWV3yvS9W6qf = 2131362438;
    public static final int YPRQOXGddnwtDcneG = 2131362478;
    public static final int ZilpSKUw6OLLy5V0PkcTUe = 2131362450;
    public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2131362262;
    public static final int bBdOoBP9K2OccN3f0EZWcV = 2131362744;
    public static final int bLlSILGguK12b = 2131362476;
    public static final int cZ8zCUoTlwChGBW7WEchbNSL = 2131362440;
    /**
     * This is the largest value in the class; the smallest, 2131362021, sits on wK3RadBU6GnAHEiF,
     * and every other id falls between the two.
     */
    public static final int chJzPoRA4zSURICCJI = 2131362800;
    public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2131362260;
    public static final int eZfhCODGls7LB = 2131362439;
    public static final int etr6oG5VzSsRNsnRWOuxLdy36xdr3 = 2131362477;
    public static final int h94vDC6mXp7S6z39dkcW2w9I0SN = 2131362455;
    public static final int iCbz5gKot0A67qcORcy = 2131362252;
    public static final int kghYpXdAhRwf6kpWYkz2G2RN5X = 2131362748;
    public static final int lBdf9h6UdsUV61cMcslLaktnkdgRf = 2131362750;
    public static final int m8onaVIkaPwhOmVPH = 2131362087;
    public static final int mFJXZo2ISI = 2131362749;
    public static final int qCby0jqB0vOJkpP7iZ = 2131362743;
    public static final int rYxrfEnym0uf = 2131362593;
    public static final int sDZFEka78SH4i4j14wXlt = 2131362746;
    public static final int sbDEH2rLDaT8Fw = 2131362437;
    public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2131362269;
    public static final int syjbTv7DM6qCjUVhkoNBi = 2131362056;
    public static final int u84n9JxhcKzv4DnA6stIvLSUajM0 = 2131362479;
    public static final int wK3RadBU6GnAHEiF = 2131362021;
    public static final int wpGPTJ4ZF3w8hoUhFmFy5aJGvCq = 2131362462;
    public static final int ytcVu4VcXTY5xAh8q = 2131362084;

    /**
     * Private and empty, so no instance is ever created.
     */
    private R$id() {}
}
