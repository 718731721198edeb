/*
 * Holds twenty int identifiers for layout resources, the kind passed to LayoutInflater.inflate to
 * build a view tree. Each is a compile-time constant copied into callers at build time. Many names
 * match fields of the id and string classes here while holding different values.
 */
package com.google.android.material;

public final class R$layout {
    /**
     * Values here are all distinct, and a layout is not tied to an id or string just because the
     * names match.
     */
    public static final int BRZJZW0gGNF2H5UH15cp7uOd9 = 2131558487;
    public static final int Di2WLKRWFR1c0L0 = 2131558574;
    public static final int EyGNb19Dbv = 2131558559;
    public static final int FkC7fPckCJIkcxbTUAcH7 = 2131558561;
    public static final int HOSEGNkt42jBHmdLA = 2131558467;
    public static final int JX1VwPlakkwu2JE4oRGO18a = 2131558469;
    public static final int K1eotbY2jP3WxXG01BmOS = 2131558563;
    public static final int KkilpProgLsDUhps8JddSzM = 2131558456;
    public static final int KzMBAlVRKv1b5434YCqCItpFE = 2131558560;
    public static final int UGffbbNbrm72i0Up6vxrX2LkmkwIG = 2131558486;
    public static final int UcPBC6J2wucz1y7s = 2131558483;
    public static final int ag9nas8tBKYmFKiY8lA0GbAk = 2131558568;
    public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2131558565;
    public static final int iCbz5gKot0A67qcORcy = 2131558488;
    public static final int m8onaVIkaPwhOmVPH = 2131558484;
    public static final int sbDEH2rLDaT8Fw = 2131558575;
    public static final int st3tP32TnFbiQsfNJDxKlK6ASAH = 2131558569;
    public static final int syjbTv7DM6qCjUVhkoNBi = 2131558468;
    public static final int wK3RadBU6GnAHEiF = 2131558455;
    public static final int ytcVu4VcXTY5xAh8q = 2131558482;

    private R$layout() {}
}
