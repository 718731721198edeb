/*
 * Holds twenty-eight int identifiers for style resources, the kind applied through a theme or
 * passed as a style argument when a view reads its attributes. All are compile-time constants
 * inlined into readers at build time, and no two share a value.
 */
package com.google.android.material;

public final class R$style {
    /**
     * This field carries the largest value, 2132018322, while wK3RadBU6GnAHEiF carries the
     * smallest, 2132017568. Field order follows the names, not the numbers.
     */
    public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 2132018322;
    public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2132018038;
    public static final int Di2WLKRWFR1c0L0 = 2132018240;
    public static final int EyGNb19Dbv = 2132018168;
    public static final int FkC7fPckCJIkcxbTUAcH7 = 2132018173;
    public static final int GDZU1Ht2Jwn = 2132018255;
    public static final int HOSEGNkt42jBHmdLA = 2132017717;
    public static final int JX1VwPlakkwu2JE4oRGO18a = 2132017964;
    public static final int K1eotbY2jP3WxXG01BmOS = 2132018213;
    public static final int KkilpProgLsDUhps8JddSzM = 2132017616;
    public static final int KzMBAlVRKv1b5434YCqCItpFE = 2132018170;
    public static final int MXLL3rbw7o6VBPU = 2132018279;
    public static final int NvEZ7dUvjK = 2132018314;
    public static final int RRYxgMcE8d = 2132018254;
    public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2132018033;
    public static final int UcPBC6J2wucz1y7s = 2132018030;
    public static final int UmtLmvxQqWV3yvS9W6qf = 2132018246;
    public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2132018222;
    public static final int cZ8zCUoTlwChGBW7WEchbNSL = 2132018250;
    public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2132018214;
    public static final int eZfhCODGls7LB = 2132018247;
    public static final int iCbz5gKot0A67qcORcy = 2132018039;
    public static final int m8onaVIkaPwhOmVPH = 2132018031;
    public static final int sbDEH2rLDaT8Fw = 2132018236;
    public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2132018234;
    public static final int syjbTv7DM6qCjUVhkoNBi = 2132017762;
    public static final int wK3RadBU6GnAHEiF = 2132017568;
    public static final int ytcVu4VcXTY5xAh8q = 2132018029;

    /**
     * Private, so the class stays a holder of static constants only.
     */
    private R$style() {}
}
