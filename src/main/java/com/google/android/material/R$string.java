/*
 * Holds twenty-seven int identifiers for string resources, which Context.getString or
 * Resources.getString resolve to text. As in the other classes in this package, its constants are
 * inlined into callers at compile time, so a changed value needs those callers rebuilt.
 */
package com.google.android.material;

/**
 * Cannot be instantiated, since the private constructor below is its only constructor.
 */
public final class R$string {
    public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2131952062;
    public static final int Di2WLKRWFR1c0L0 = 2131952085;
    public static final int EyGNb19Dbv = 2131952064;
    public static final int FkC7fPckCJIkcxbTUAcH7 = 2131952066;
    public static final int GDZU1Ht2Jwn = 2131952104;
    /**
     * This name also appears in the layout, id and style classes, but a shared name does not make
     * the values equal, so code must pick the class that matches the lookup it performs.
     */
    public static final int HOSEGNkt42jBHmdLA = 2131951811;
    public static final int JX1VwPlakkwu2JE4oRGO18a = 2131951824;
    public static final int K1eotbY2jP3WxXG01BmOS = 2131952067;
    public static final int KkilpProgLsDUhps8JddSzM = 2131951810;
    public static final int KzMBAlVRKv1b5434YCqCItpFE = 2131952065;
    public static final int MXLL3rbw7o6VBPU = 2131952159;
    public static final int NvEZ7dUvjK = 2131952200;
    public static final int RRYxgMcE8d = 2131952103;
    public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2131952053;
    public static final int UcPBC6J2wucz1y7s = 2131951941;
    public static final int UmtLmvxQqWV3yvS9W6qf = 2131952100;
    public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2131952079;
    public static final int cZ8zCUoTlwChGBW7WEchbNSL = 2131952102;
    public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2131952078;
    public static final int eZfhCODGls7LB = 2131952101;
    public static final int iCbz5gKot0A67qcORcy = 2131952063;
    public static final int m8onaVIkaPwhOmVPH = 2131951972;
    public static final int sbDEH2rLDaT8Fw = 2131952093;
    public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2131952084;
    public static final int syjbTv7DM6qCjUVhkoNBi = 2131951812;
    public static final int wK3RadBU6GnAHEiF = 2131951787;
    public static final int ytcVu4VcXTY5xAh8q = 2131951935;

    private R$string() {}
}
