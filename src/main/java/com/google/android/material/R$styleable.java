/*
 * Holds 312 int constants and 142 int arrays as static members of a final class with no methods or
 * logic. Under the Android R$styleable convention, each array lists attribute resource ids in the
 * order that a TypedArray from obtainStyledAttributes reports them. Each int constant is a
 * zero-based position for reading one entry of such a result. Nothing in this class ties a
 * constant to a particular array, so a value means something only next to the array it is used
 * with. The constants are compile-time values, while the arrays are built when the class is first
 * initialized.
 */
package com.google.android.material;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * every member is reached statically. The dollar sign is a legal character in a Java identifier.
 * This is a top-level class in com.google.android.material, so code names it R$styleable, not
 * R.styleable.
 */
public final class R$styleable {
    /**
     * Under the Java language rules, a static final int with a constant initializer is a constant
     * variable. javac copies its value into every class that reads it, so changing a number here
     * does not reach already compiled callers until they are rebuilt. Reading one of these fields
     * also never triggers this class's static initializer.
     */
    public static final int A0fy9I5G8XmvyBheV0FDgoO = 1;
    public static final int A3kwHCqF0ucPzKh7nfGq = 4;
    /**
     * Holds 33, the same value as DTRfI5KtRY6N further down. Distinct constants may share a value
     * because each one counts positions in its own array. Two equal constants cannot both label
     * cases in one switch statement, since Java rejects duplicate case constants.
     */
    public static final int AB6tj5TsEGlheyiu3hxggvt7 = 33;
    public static final int AGcqjhq8NqgDZgUQ = 1;
    public static final int AHskXBLHb7omu1lCxbJH8wMVxV = 2;
    public static final int ALKeKck6o6VE83noQaHWOoZQc = 9;
    public static final int Ay8x3rXybNpvEnSNVqJq8hARrCLMI = 4;
    public static final int B0SOFL4aqbQWoYF5w = 1;
    /**
     * 58 is a valid position only in an array of 59 or more entries. Against the 29-entry
     * wK3RadBU6GnAHEiF, for example, whose indexes run 0 to 28, it falls outside the bounds.
     */
    public static final int BCzoem7LD6OJ = 58;
    public static final int BO7so4PDNJBV1bxn2XSLO = 4;
    public static final int BWbxdIioFiYF1SzBDUYLYcO8 = 13;
    public static final int BauF49Axm0sRHz0MD0R = 56;
    public static final int Buawio21yU = 66;
    public static final int C7DKdPSULim8781RqaMha = 6;
    public static final int CVQGFixuqmgOKj = 10;
    public static final int CiHZnjfoIOCrOgII5P857vt4u = 37;
    public static final int CnMMzJBoq9UICjbMfM0 = 64;
    public static final int CtBn0MeWWaEhjq8iBqnRk = 5;
    public static final int DD4YWGHQ0DR6WzHBo6XboeOt6z2 = 69;
    public static final int DOCiOudST3bf8WT6fRuP5jvSfr8r = 8;
    public static final int DTRfI5KtRY6N = 33;
    public static final int Dc2lCHSZTKv = 12;
    public static final int Dw4xioApSQ = 26;
    public static final int DyOyy3IMM7p6Vd5w = 6;
    public static final int ECdXRbPcz3nIMhq472 = 16;
    public static final int EGj9QbvbegQW = 70;
    public static final int ERILOCDDsWjd3ax = 9;
    public static final int EURopHDRdrprKvDAK3HmLM4mdBp79 = 11;
    /**
     * A position of 0 picks the first entry and is valid for any non-empty array. It is not valid
     * for the two zero-length arrays, syjbTv7DM6qCjUVhkoNBi and ag9nas8tBKYmFKiY8lA0GbAk, where
     * every index is out of range.
     */
    public static final int EbV2sReNwtlGNHbG4e = 0;
    public static final int Eyc1U2lEGsc94lb = 30;
    public static final int EytBmebHx3NzTutJJR = 0;
    public static final int F9jTMB7jXwzIllea0 = 46;
    public static final int FPuZClqNINOOrumeNeLDgYvQ3f = 3;
    public static final int FkC7fPckCJIkcxbTUAcH7 = 0;
    public static final int FlZfQmUg99gcRDL3 = 24;
    public static final int FwZlcUN3lBfJNbCKhEB5QShN6Ubv0 = 0;
    public static final int G7Jcp2Ksz67Epc7lXhL = 8;
    public static final int GDZU1Ht2Jwn = 1;
    public static final int GbqssJsiNO36uiMZWUKKJVPWf = 54;
    public static final int GyQBMi9aXlb = 13;
    public static final int H6uk2CSd46JErQsSTO736yx0hlF = 5;
    public static final int HSoQWYtzx2CqryaipMU = 9;
    public static final int HZq4K8JJmlgZXeZSxjMFsX = 24;
    public static final int HjbKAiFEY3ryLNo6XrcTkUFtO = 3;
    public static final int IZwjVwGCNAtwMxs75cPl3os = 12;
    public static final int IsC5XQXX2tmUVG3wNXe9 = 9;
    public static final int IxX3cWp4lsZc6UVe54h = 12;
    public static final int J4C7r8hYwJnG2d2OA5zE = 19;
    public static final int J4aOZ4MZCO3d9Z = 5;
    public static final int J5i9c63ELLmNDbYo05S7vgUFB = 0;
    public static final int J9bBOqZXtClnaA1K0X53LV3sfpT = 3;
    public static final int JBMuKJ69T2DpWxP = 21;
    public static final int JT1bxCN8QPP32S4EjUghlM4GZoBK = 17;
    public static final int K1eotbY2jP3WxXG01BmOS = 1;
    public static final int K6OwxDnjWv9UckLfUE396U = 0;
    public static final int KjHPD36IJ3QSqWHPVhcHr = 3;
    public static final int KnygLPecApXoO = 10;
    public static final int KqejWDSXP8vJL947UvngrehC8ljhi = 0;
    /**
     * Declaration order among these fields carries no meaning. Each is read by name, so moving or
     * reordering them leaves every value, and the position it selects, unchanged.
     */
    public static final int LOsZlmiXF0D4j78LATsqOBEDGFX3M = 51;
    public static final int LPAxVP33FLIJJf = 2;
    public static final int LXq4wdjePY6EDqP515wH9WyIrhf6 = 19;
    public static final int LZI4wYYZFlp6SyQahhvt9 = 15;
    public static final int LsG0uQ3vII7kdrQw = 16;
    public static final int M12DxGBccqBHEkw = 4;
    public static final int M3XPfAfu4G4w = 6;
    public static final int M7aLrYx9lclbWYG4ha8eihvwTYn8e = 0;
    public static final int MBl0a2UK8hqVovjI = 44;
    public static final int MFvS1Vvj48Eb = 7;
    public static final int MMwGeZbwvPJ630l6Gv = 16;
    public static final int MTQdttdgzgY2 = 8;
    public static final int MUaeIUsVoZKVMgr7QTfHKafhJrYOy = 18;
    public static final int MXLL3rbw7o6VBPU = 2;
    public static final int MmD2rWhgMagWbJwHjjcHno = 20;
    public static final int MsT0H4I4mo = 0;
    public static final int MyK4nyPKAAMH = 53;
    public static final int N8amECSwgVwY7ODfVvC = 20;
    public static final int NKuYWnnFIjcs9dIiUB5JFjS6a = 6;
    public static final int NhLofmwvSLFo = 12;
    public static final int Npx687P9Tuk1trF7S = 2;
    public static final int NvEZ7dUvjK = 3;
    public static final int OI60qPMY4ZtlQyugb = 19;
    public static final int OXR4hTleMP0pD = 29;
    public static final int OeVMuU01Mc = 10;
    public static final int OrjwccgxRtOh = 0;
    public static final int OsDabOmNUuFQchIATI3AU = 0;
    public static final int P6a86YOhUHWcMhemzP9TTVbUJW50I = 1;
    public static final int PEHJptSVbilB9PRWUDET = 16;
    public static final int PTiStwzwzK3KmBckWVA = 2;
    public static final int PWLuQpfFTF4h69CISgRshTlXN = 23;
    public static final int PePmSKkTYAbDjU4Q = 2;
    public static final int Pr1iZ2TxR9OHD9XMKFpXrf = 8;
    public static final int PyI1R2H8xWlFHGJ9C37Z0WSv = 11;
    public static final int Q9GBjBHOc18lvlMxy2M9iv5F = 4;
    public static final int QMk07hZisTPQaYwKE7JFPqQ = 4;
    public static final int QRX2Ah5sxSDKHL = 50;
    public static final int QaicGRHJuAu6A2GBMlY9W1y2NiTom = 4;
    public static final int QbKgD6GYs7BXnygstrUtmQFCtSn = 0;
    public static final int QfVh4WgJh3s = 9;
    public static final int Qg8RdBa2FHruEJlI1FCQ9VDYy = 57;
    public static final int QpepJ0p4qhEAl = 2;
    public static final int RGnKN9sjLZT944VFyJwCTgvA = 0;
    public static final int RRYxgMcE8d = 0;
    public static final int RVJolPBAcgDmkj2JJ = 17;
    /**
     * 71 is the largest of these constants. A position this high is valid only against an array of
     * at least 72 entries; against anything shorter it falls outside that array's bounds.
     */
    public static final int RoIQg4sdt75P7HX = 71;
    public static final int RpIFSrM5w4L5z = 6;
    public static final int S1ffvN25Xy9n = 6;
    public static final int S2OJ1jdTmQajGoiE8CA = 35;
    public static final int SCFriYQEqfgBaZ1JZyBh39d7 = 1;
    public static final int SUiCFvnKOOrQnApyydqOruypv9d = 3;
    public static final int Stv8qoqnhZyBIWuOLmrnRmpq6YiDU = 3;
    public static final int SuLDOS31ikTz3NRXrFDa5iKw4Hko = 42;
    public static final int TeZckjZhXgg018Iu4 = 1;
    public static final int Tgffrt3bKwUTlEtrf9 = 0;
    public static final int TiwoA39xcJIarjE = 5;
    public static final int Ttz5EGLq9DbbOxAkRyRB = 4;
    public static final int Tz45G1OTdKfY = 3;
    public static final int UU88og74kL0WTEQySfYG8n = 2;
    public static final int UycGPTvEkgwHjAevzeKVL = 13;
    public static final int VH4EMcLPU1I46RQ0p5Rnq5RcmqyzV = 9;
    public static final int VHTpcgiyvSDUBFxyV = 14;
    public static final int VMX4iySesao0QI = 14;
    public static final int Valfm6osLQzbwT2brYvmv = 1;
    public static final int Vk9XVv9eG9i4Hp68hl3V = 2;
    public static final int VkJQGNM9iNykL7bj = 30;
    public static final int W7rNIF6SlCP = 15;
    public static final int WSmfgp54uSPJ = 1;
    public static final int WmuBAjenqurA6xIw5vllHQ0 = 2;
    public static final int X62vQEacXPUJ = 28;
    public static final int X8chqCpGJBSQnW251TjX6 = 0;
    public static final int XCPkJGKUeYw9x1WbLNJee = 4;
    public static final int XNDl3qNVAN03UKgdnFoP9on83 = 31;
    public static final int XZRg9ZasfFdwavlWfzKQ1xqoHSe = 4;
    public static final int XkuwcgESwkNAcqsNuB = 37;
    public static final int XuB7AYpAxBfRZ0jm38jYl77ri2 = 3;
    public static final int YD3MZHot9kd6Qz4Fztq30eArhTzHM = 7;
    public static final int YPRQOXGddnwtDcneG = 14;
    public static final int YQJMAPQfMNTG7B324ZWRA = 8;
    public static final int YgaLmCqyrORSgCXtVgtLY57v = 4;
    public static final int YmVaEUnbJtIpTPOcWlldOLcqlTbEt = 2;
    public static final int YnBW03cTxzI0JXc = 48;
    public static final int Ywyc5cSCb7ERwCYA3SZeusnY1 = 5;
    public static final int Z5P9eSol6PMfjenqY602KSLHyC5G = 2;
    public static final int Z5o4cw12LL9AC366X6UydofZs1ZG = 7;
    public static final int ZMImm4uPDfk = 11;
    public static final int ZilpSKUw6OLLy5V0PkcTUe = 5;
    public static final int ZsNdaAN9bcY = 11;
    public static final int ZuLFk9gJvDJrlZsL2f6DP0f = 6;
    public static final int a4tiXRkMzFsrrm1xqpRQ1JQ = 17;
    public static final int a520RF5n2X5haifi7cDGcZ = 5;
    public static final int aHyOQVCdl6wMA = 1;
    public static final int aMrT3prliDbP6INuwa5 = 1;
    public static final int axwVPRCNCIG64tnKmcGsGeR = 20;
    public static final int azgrdxWPwu9NcWSU2zSES68k = 4;
    public static final int b1pf6cxnOZSzSGKXTn5md8uM = 0;
    public static final int bIaAj1AXXt2NsalJiFob = 0;
    public static final int bLlSILGguK12b = 12;
    public static final int behX7SSlFULiD72X0uaw5nPa = 40;
    public static final int bhEwNUtIwttkY7R3s = 0;
    public static final int bl9G0zUQmv = 6;
    public static final int bqiavcdK0gSL = 8;
    public static final int bqq1GcXy2f87hlmE6ZH9tLe0 = 0;
    public static final int c0JCoCLKoaIU0 = 2;
    public static final int c22y73HkdDv9eEdLhJzjTXo8e = 10;
    public static final int cAzHuTOk1OemzVl5IB0QjUzkE = 6;
    public static final int cIw6O9K1FexoPod8TT1uab = 5;
    public static final int chJzPoRA4zSURICCJI = 2;
    public static final int ciwddEgGSXqlNN7p = 22;
    public static final int dD8ex1dHE1qfpY32NrB3bo3 = 2;
    public static final int dFkjzTN8Znqea9rSEUgSHIHgHmEEo = 0;
    public static final int dmrUQyGgDGkRVaPC = 3;
    public static final int du2ZyP5biNkZ0MjEcQMP2dNAvG6oX = 9;
    public static final int eNbadczylj1RHj11rz = 2;
    public static final int eQWxXCDcaJshPr1Doq8NSkKy = 41;
    public static final int ebwgrFzBAg0bRy9cMOr5bCAfq = 1;
    public static final int ekvSeAc4QzJhqd = 4;
    /**
     * With a value of 55, this selects the 56th entry of whatever array it is read against. In
     * tkui0zhJuy2GbsLczEkQaTrlSOO that entry is 2130969252. In any array of 55 entries or fewer it
     * has no entry to select.
     */
    public static final int et9YG1YhDTljfUE = 55;
    public static final int etr6oG5VzSsRNsnRWOuxLdy36xdr3 = 13;
    public static final int f3Z3GaSEXhD66Eks = 2;
    public static final int f8mmszweNT0axqLm = 52;
    public static final int fDriozOfMO = 43;
    public static final int fRgtGtLyVC = 18;
    public static final int fbEqWczUPHJNv = 12;
    public static final int fgd0R279KA = 1;
    public static final int foPoULG7wFGpqKUmV = 27;
    public static final int frijwLd6Hz6yyqxZTqkBnt98 = 0;
    public static final int g25sNWwOoqubzGMov4 = 2;
    public static final int gN9qGPwr5nkLeaKb8QZOx = 21;
    public static final int gYGJ4fyuSCWFYObrIxk2aq0GKOS7 = 26;
    public static final int gYQ6mxjX3vAP1Lc51loW2rZ835L = 14;
    public static final int gj7idHdM3ZMr6EQ3 = 0;
    public static final int gv8SrQN7QxPrOb46mCET7 = 10;
    public static final int gwg0QWXW7u57PO = 8;
    public static final int h1Q0OsXG6PFCZzTA = 8;
    public static final int h7OiddW8FPiYHL29G6MPS = 3;
    public static final int h8XPLzbrsW3TwkTu4 = 1;
    public static final int h94vDC6mXp7S6z39dkcW2w9I0SN = 7;
    public static final int hd6pHcwjit28hN0KzUmUX = 29;
    public static final int hgOWlC97bWNXqPuVNM4Bsq = 0;
    public static final int hj3deN05SyeOvCHH = 0;
    public static final int i1lYb100qCeT1QEIYI = 25;
    public static final int iEeF4BcAuhsVkr4WXv3C4SxO = 6;
    public static final int iSgTF75dVWIv = 1;
    public static final int izsnYaZ9GmwBNlSI6cj = 8;
    public static final int j5aBnprDAZp = 25;
    public static final int jAE0gGrAJv7gIFyNjzkBOORynge = 5;
    public static final int jLvW4m3DsCQ60U1oBwZfrgo5RZ = 1;
    public static final int jNBDp9nsgEaV9IK = 1;
    public static final int jcPdK0nXvqfJT3ZU = 67;
    public static final int jobTTeDfyul3uaez6IWVgUZyTJ = 5;
    public static final int jz4qCzHtkjcPWN7 = 2;
    public static final int jzohRa3JtAp = 36;
    public static final int k1ooaBaLEfGlAm2 = 28;
    public static final int k449F4KO9Bo1 = 3;
    public static final int k4bhu6TUk7kSCsYZcy = 16;
    public static final int kAmNCA67P0VfxNO65OeOPB = 8;
    public static final int kCBfV7uVAECDVd4nyl8 = 62;
    public static final int kFrj2xv9nS = 5;
    public static final int kHBWqOpVozebist3mGTH0fFUv = 34;
    public static final int kZVpb8wXu8o = 0;
    public static final int kghYpXdAhRwf6kpWYkz2G2RN5X = 1;
    public static final int ki5XN7JLqK = 15;
    public static final int krWouTzJ8qAHW5 = 13;
    public static final int lA4ikbcOwBM = 2;
    public static final int lCsg1QIcpFRI1ITYfPm45O = 49;
    public static final int lJzHu3rDTgns = 19;
    public static final int lT6SuGC2raJj = 0;
    public static final int lm0RWj2TuF9uqJHw = 9;
    public static final int loocMaWwno7Xw = 1;
    public static final int lts8abVYkftsyGZc1 = 2;
    public static final int lyEDnJV8tXl = 11;
    public static final int lyZze7Mzy9QrtR25P = 3;
    public static final int m3Ll91IEHRHzkBLFHJ2vjbw = 36;
    public static final int m4VY8tPkuCA3Nx1d0g4YXVWOXR = 3;
    public static final int mBTbS7mx5aGza4mEXV = 9;
    public static final int mC6SZQB8gxJHhP = 1;
    public static final int mFJXZo2ISI = 2;
    public static final int mXBpZHxYEJk6SL230zupumCQNz = 20;
    public static final int mZJ2vZELpK3KvD = 0;
    public static final int mf40b3gH7n2uW1KIFvGRZ9 = 32;
    public static final int mn61DYWyaa1vKSnIFN = 1;
    public static final int n9BInl41OsH1fYqUiZjNK = 4;
    public static final int nBZBk9tH7F03 = 11;
    public static final int nLVDUAVicLT0 = 23;
    public static final int njiYnqScUL2O = 32;
    public static final int o3XgtSbwlJvs0b2Fw = 0;
    public static final int ob53c44dDD8g2 = 7;
    public static final int oeGPvZihJnRgpY = 5;
    public static final int oeJZRB4yKYi9aZh = 35;
    public static final int or6cfO1aqQ6s2WQG67NdoePd = 8;
    public static final int p5RIOXj6mbEBOjHgZ = 9;
    public static final int pAJKOAMqTzR = 23;
    public static final int pBFmal4uM4HseV = 41;
    public static final int pGTQjybj4Z8GToKd53 = 27;
    public static final int pYjY5uLWc5rb = 18;
    public static final int pdLnOrHLUawycOltk811 = 7;
    public static final int q1eWMuuGghDvMjADb9 = 21;
    public static final int qEqQRFnwhiFwvBNAM = 2;
    public static final int qFYTaRORfqe0NGoX2n = 59;
    public static final int qNAEAQqKYXrEEVpWXIp4 = 21;
    public static final int qYNrzYjAUEtXVkX7dnc = 6;
    public static final int qc2C12feM5X5n7Bg = 38;
    public static final int qfIc8HOkKURi5OEsd8sATUt = 10;
    public static final int qyKB0SkvXfco4nFCSs5MZfi4X5gi = 7;
    public static final int rAwhtq6FBxAAixALZeCtQ = 13;
    public static final int rECCFV8qzU1YBra = 22;
    public static final int rYxrfEnym0uf = 18;
    public static final int rdH0l3lFKaJa38zoPOGZWLsBo3 = 0;
    public static final int reDzsmdNjDj7c1qnxXhk = 9;
    public static final int rjQmLgjHUnrV43eG = 1;
    public static final int rrExzW6Pwox8 = 7;
    public static final int rsuy2C0KaocIrWmhTPGadGLsXu = 7;
    public static final int sQ63Bnc7swjeto = 14;
    public static final int t17A6EgWJE7eGXoC = 47;
    public static final int tQU5pO12CH9DLZjwhYF4K = 40;
    public static final int tXieVwwW3Rs3emapvg5A = 1;
    public static final int tgCQqiVxJ0KcpZAc = 6;
    public static final int tuRxwTWLqAgvK90Tk = 21;
    public static final int u84n9JxhcKzv4DnA6stIvLSUajM0 = 15;
    public static final int uJ0Kn1pT1N7YLctvNWuQFQ = 34;
    public static final int uVwuAQMUrX = 7;
    public static final int ujv448gJrft1 = 1;
    public static final int upEM4Bk0nmR6U7hY6 = 1;
    public static final int upEyolWzeDMpRpplnwNdMuNW = 10;
    public static final int uuuKIDSUZIEwWUA4iQOmTwXxT = 3;
    public static final int v4wrmlfwNiAsi2dcKtNA0maN = 3;
    public static final int vI8m5hXBJ7GXMTjxnt = 20;
    public static final int vPsROBSsyXCf5zMT = 31;
    public static final int vSX9zjOTqaRtDad3kX = 63;
    public static final int vTqmX2DhrN8HtqaOz1 = 15;
    public static final int vjAYelOveihjGmh8PiqqsLJZwctyY = 17;
    public static final int vkUnMYFePWdc = 4;
    /**
     * 68 is among the highest positions here and exceeds the last index of every array shorter
     * than 69 entries. In the 72-entry e8Ra6vlV6OJBOvRRe5 it reads 2130969658, the entry just
     * before the three that close that array.
     */
    public static final int vpCa5Qrj7OPAIVRCja3UFAiMkh = 68;
    public static final int wLg9uv9bTVqwyP4RQY9WUvQk8MuKl = 7;
    public static final int wRyNCekyHmVKjawwxdxJUNIiPF = 1;
    public static final int wpGPTJ4ZF3w8hoUhFmFy5aJGvCq = 10;
    public static final int xWfg9P5ZLcU3F0jGbbqICya = 65;
    public static final int xviMZG5AGO = 14;
    public static final int xzu6WZUIyLFmN24OoAgm2vaRXpe = 39;
    public static final int y44DrYTzitMezGd = 3;
    public static final int y8zIkPSD628qYfwmZFC = 7;
    public static final int yG12azKXDSybt4AvqYsrK8sFVeW = 19;
    public static final int yMNGUk1GWoscB = 0;
    public static final int yRneake7kh4 = 6;
    public static final int yRoh72WpSp4O7oRhrH = 1;
    public static final int yYV0grg1u5 = 39;
    public static final int yvFAk5amkRKWwutFuMykWs1 = 3;
    public static final int yy0NF3y1p4QYS1i3PjtV = 45;
    public static final int yypSyV05j233nK3K0Nw = 12;
    public static final int zSGTIujbSrQmS1uJ9LcefM = 2;
    public static final int zXgIgsYdAm8 = 8;
    public static final int zeeGKo0aPj90KpPPHa = 4;
    /**
     * Last of the 312 int constants. Every value lies between 0 and 71 inclusive, so none is
     * negative. For a given array, a usable value must also be below that array's length.
     */
    public static final int zhafVzvSllXZvyzsHDf4 = 9;
    /**
     * Unlike the int constants above, array fields are not constant variables, so code reads them
     * from this class at run time. The first such read runs the static initializer, which
     * allocates all 142 arrays at once. This array has 29 entries, so only positions 0 to 28 are
     * valid against it. Its last value, 2130969830, sits at index 28.
     */
    public static final int[] wK3RadBU6GnAHEiF = {2130968686, 2130968693, 2130968694, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968986, 2130969005, 2130969006, 2130969037, 2130969155, 2130969163, 2130969169, 2130969170, 2130969174, 2130969193, 2130969215, 2130969338, 2130969490, 2130969539, 2130969546, 2130969547, 2130969679, 2130969683, 2130969816, 2130969830};
    /**
     * Single-entry array, so 0 is its only valid index. The same number also opens EoVh4jnKF5mS
     * and rWe04Y4n7VjsWJpQ, so position 0 reads that value from all three. Positions 1 and up are
     * valid only in the longer two.
     */
    public static final int[] KkilpProgLsDUhps8JddSzM = {16842931};
    public static final int[] HOSEGNkt42jBHmdLA = {16843071};
    /**
     * Zero-length array, so any index read against it is out of range, including 0. It and
     * ag9nas8tBKYmFKiY8lA0GbAk are two separate empty instances. == tells them apart even though
     * Arrays.equals reports them equal.
     */
    public static final int[] syjbTv7DM6qCjUVhkoNBi = new int[0];
    /**
     * Six entries, five of which also occur in wK3RadBU6GnAHEiF, but at other positions.
     * 2130969830 is index 5 here and index 28 there, and 2130969155 is index 3 here and index 13
     * there. A position therefore belongs to one array and cannot be carried over to another that
     * holds the same value.
     */
    public static final int[] JX1VwPlakkwu2JE4oRGO18a = {2130968686, 2130968693, 2130968844, 2130969155, 2130969683, 2130969830};
    public static final int[] ytcVu4VcXTY5xAh8q = {2130969064, 2130969199};
    public static final int[] UcPBC6J2wucz1y7s = {16842994, 2130968759, 2130968762, 2130969327, 2130969328, 2130969486, 2130969610, 2130969618};
    /**
     * Identical element for element to rxsDEkdWApPF4NryQuJGlv0ZMw9z, but a separate object, so the
     * two compare unequal with == and equal with Arrays.equals. The final modifier fixes only the
     * reference; the elements stay assignable. Every reader shares this one instance, so the
     * contents must be treated as read-only or every user would see a change.
     */
    public static final int[] m8onaVIkaPwhOmVPH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] UGffbbNbrm72i0Up6vxrX2LkmkwIG = {16842960, 16843161};
    public static final int[] BRZJZW0gGNF2H5UH15cp7uOd9 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] iCbz5gKot0A67qcORcy = {16842964, 16843919, 16844096, 2130969037, 2130969065, 2130969316, 2130969317, 2130969318, 2130969669};
    public static final int[] EyGNb19Dbv = {2130969660, 2130969661, 2130969665, 2130969666};
    public static final int[] KzMBAlVRKv1b5434YCqCItpFE = {2130969312, 2130969313, 2130969314};
    public static final int[] ag9nas8tBKYmFKiY8lA0GbAk = new int[0];
    public static final int[] st3tP32TnFbiQsfNJDxKlK6ASAH = {16843033, 2130969649, 2130969813, 2130969814};
    public static final int[] Di2WLKRWFR1c0L0 = {16843074, 2130969807, 2130969808, 2130969809};
    public static final int[] sbDEH2rLDaT8Fw = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] UmtLmvxQqWV3yvS9W6qf = {16842804, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026, 2130969041, 2130969097, 2130969133, 2130969142, 2130969241, 2130969320, 2130969726, 2130969781};
    /**
     * Opens with two smaller values, 16842839 and 16842926, followed by a long run of larger ones.
     * Even the largest, such as 2130969896, lies below Integer.MAX_VALUE (2147483647), so each is
     * held as a positive int.
     */
    public static final int[] eZfhCODGls7LB = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968658, 2130968659, 2130968660, 2130968661, 2130968678, 2130968732, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968764, 2130968765, 2130968791, 2130968802, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968889, 2130968891, 2130968913, 2130968956, 2130969002, 2130969003, 2130969004, 2130969008, 2130969013, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969169, 2130969187, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969516, 2130969517, 2130969518, 2130969538, 2130969540, 2130969554, 2130969556, 2130969557, 2130969558, 2130969583, 2130969584, 2130969585, 2130969586, 2130969628, 2130969629, 2130969690, 2130969749, 2130969751, 2130969752, 2130969753, 2130969755, 2130969756, 2130969757, 2130969758, 2130969769, 2130969770, 2130969833, 2130969834, 2130969836, 2130969837, 2130969873, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896};
    public static final int[] cZ8zCUoTlwChGBW7WEchbNSL = {2130968687, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130969171, 2130969172, 2130969412, 2130969496, 2130969498, 2130969871, 2130969872};
    public static final int[] qCby0jqB0vOJkpP7iZ = {16843065, 2130969160, 2130969194, 2130969430, 2130969603, 2130969605, 2130969845, 2130969848, 2130969853};
    public static final int[] bBdOoBP9K2OccN3f0EZWcV = {2130968618, 2130968695, 2130969037, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969164, 2130969426, 2130969489, 2130969509, 2130969511, 2130969512, 2130969568};
    public static final int[] sDZFEka78SH4i4j14wXlt = {16843072, 2130968931, 2130969209};
    /**
     * 24 entries. Positions 14 through 20 hold exactly the seven values of
     * VuisfP4Bh5TlBjhjCwBkNsLUAF, in the same order. Reading the same value through the two arrays
     * therefore needs indexes that differ by 14: 2130969361 is index 14 here and 0 there, and
     * 2130969515 is index 20 here and 6 there.
     */
    public static final int[] lBdf9h6UdsUV61cMcslLaktnkdgRf = {16843039, 16843040, 16843840, 2130968695, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968724, 2130968725, 2130968726, 2130968727, 2130969149, 2130969361, 2130969362, 2130969363, 2130969509, 2130969511, 2130969512, 2130969515, 2130969590, 2130969598, 2130969602};
    public static final int[] HFbQIaDm2SwkVfiV1U9nD3M0Das = {2130968662};
    public static final int[] sJfqatxBdDg68qwryLtpgUAbH = {2130969553, 2130969601};
    /**
     * 13 entries: two smaller values, then eleven larger ones. Five of the larger group also
     * appear in slM6anVUjWCAVsoY6iAzhxLNbO2, which has other values between them and no two
     * leading entries. So 2130968950 is index 10 here but index 3 there.
     */
    public static final int[] biFu6LKkwvItauhDzL7c8l = {16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968947, 2130968948, 2130968950, 2130968951, 2130968953};
    public static final int[] i9zJNGCOTyjbg4NvJvNu = {16843016, 2130968788, 2130968789, 2130968790};
    public static final int[] dyKT2hFeHyvoTgCsoImSP = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968794, 2130968795, 2130968799, 2130968800, 2130968803, 2130968804, 2130968805, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968818, 2130968819, 2130968820, 2130968822, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969053, 2130969161, 2130969175, 2130969179, 2130969570, 2130969590, 2130969598, 2130969607, 2130969771, 2130969786};
    public static final int[] mRyyXqllNYNVhmiIzEhkfYInGayW = {2130968793, 2130968814, 2130968815, 2130968816, 2130969587, 2130969619, 2130969620};
    public static final int[] oXp22m44vG = {2130969195, 2130969197, 2130969198};
    public static final int[] LptXFfJS6eyW = {2130968833, 2130968836};
    public static final int[] hX9AnUz6Of = {2130968834, 2130969392, 2130969588};
    public static final int[] gs8k8DODJVSbQGrjT6YiKzY4 = {2130968848, 2130968849, 2130968850, 2130968954, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969082, 2130969144, 2130969415, 2130969577, 2130969579, 2130969670, 2130969816, 2130969818, 2130969819, 2130969826, 2130969829, 2130969832};
    public static final int[] jrXpE37nIF = {2130969250, 2130969251};
    public static final int[] mF958OqusmsL5JnqaA8vGD11 = {16843173, 16843551, 16844359, 2130968663, 2130969237};
    public static final int[] FEGBtJLr3e2I = {16843015, 2130968756, 2130968766, 2130968767};
    /**
     * 124 entries, so valid positions run from 0 to 123, well past 71, the largest int constant.
     * None of the constants can select the entries at 72 and above. Index 55, for instance, holds
     * 2130969252.
     */
    public static final int[] tkui0zhJuy2GbsLczEkQaTrlSOO = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969548, 2130969549, 2130969550, 2130969856, 2130969858, 2130969860, 2130969878};
    /**
     * Shares its first entry, 16842948, and many later values with tkui0zhJuy2GbsLczEkQaTrlSOO.
     * Its second entry, however, is 16842965 rather than 16842960, so the two arrays part ways at
     * index 1. A position valid for a value in one need not find the same value in the other.
     */
    public static final int[] Wdzn3mCPeD13tloKFDR = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968713, 2130968714, 2130968715, 2130968787, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968933, 2130968936, 2130968937, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969244, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969315};
    public static final int[] B8Nnw5mJV3Tunpu = {2130968939, 2130969535};
    /**
     * The first thirteen entries, indexes 0 to 12, match tkui0zhJuy2GbsLczEkQaTrlSOO. It then
     * inserts 16843189 and 16843190, so positions stop lining up: 16843551 is index 13 in that
     * array and index 15 in this one. A constant written for one of these long arrays is not valid
     * for the other.
     */
    public static final int[] DJVfix0rPOl2brEoxTxY73O7ZCgzk = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968932, 2130968936, 2130968937, 2130969001, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969550, 2130969858, 2130969860};
    public static final int[] A81EyaP2CT0C7rgXWGd = {2130969236, 2130969668};
    public static final int[] EoVh4jnKF5mS = {16842931, 2130969247, 2130969248, 2130969249, 2130969298, 2130969308, 2130969309};
    public static final int[] XdgwSXaLmrpSPvwiGffSDTRU2VBr = {2130968676, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130969428};
    public static final int[] AGqQLJYwFQFYiFfRFVOTc89Uh5xy = {2130968674, 2130968675, 2130968712, 2130968856, 2130969022, 2130969148, 2130969627, 2130969792};
    /**
     * Single entry, 2130969037, a value that also appears in several longer arrays, for example at
     * index 12 of wK3RadBU6GnAHEiF. Here 0 is the only valid position.
     */
    public static final int[] q2ZrzzmVZQymR = {2130969037};
    public static final int[] hbHxUuVJSnfj = {2130968847, 2130969037, 2130969075, 2130969076, 2130969161, 2130969607, 2130969611};
    /**
     * Two entries. NCaysd9WIrvRSwdUsfvD9R6wOZfN holds only the first of them, so index 0 reads
     * 2130968716 from either array, while index 1 exists only here.
     */
    public static final int[] bTnbJZADyHZgFuy = {2130968716, 2130968717};
    public static final int[] ZYrOHU4zOdbSja = {16842766, 2130968695, 2130968696, 2130968731, 2130969037, 2130969053, 2130969090, 2130969091, 2130969161, 2130969173, 2130969414, 2130969545, 2130969570, 2130969590, 2130969598, 2130969607, 2130969867};
    public static final int[] NCaysd9WIrvRSwdUsfvD9R6wOZfN = {2130968716};
    public static final int[] QEAyizIHk098I8 = {2130969226, 2130969321};
    public static final int[] JPlMUKI3Iy9 = {2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};
    public static final int[] woNADaCp8sVNQF = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969141, 2130969142, 2130969143, 2130969865};
    public static final int[] RTIKSZNvKPFPW3SMWd1xu47lVlb9 = {16843017, 16843264, 2130969146};
    /**
     * Three entries. P5Ozgm2r6Tj keeps the first and last but drops 16842960, so 16842961 is index
     * 2 here and index 1 there.
     */
    public static final int[] JvdQYft4Tfo26Iec4VR0 = {16842755, 16842960, 16842961};
    public static final int[] P5Ozgm2r6Tj = {16842755, 16842961};
    public static final int[] izqUygfA5Zp = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] XCyzYHFAST26HVj2fWZBLCEyvvr = {16843173, 16844052};
    public static final int[] jxQDtzKHhfrw6VpR4UkdDAls0 = {2130968665, 2130968728, 2130968750, 2130968955, 2130968977, 2130969188, 2130969189, 2130969190, 2130969191, 2130969507, 2130969572, 2130969573, 2130969574, 2130969880};
    public static final int[] VuisfP4Bh5TlBjhjCwBkNsLUAF = {2130969361, 2130969362, 2130969363, 2130969509, 2130969511, 2130969512, 2130969515};
    public static final int[] yKXLPJ7L7b0Ae5Ys8tandhXGtLo = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969856, 2130969858, 2130969860};
    public static final int[] FaR5jW0ni982D = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969858, 2130969860, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886};
    public static final int[] w7iSGEb7LZYb = {2130968979, 2130969017, 2130969147, 2130969234, 2130969482, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969621, 2130969858};
    public static final int[] fOCKPg0aCH9sQWIMpAtkgh1F8LDw = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969858, 2130969860, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885};
    public static final int[] RCZzL9Ib6bDK = {2130969147, 2130969482, 2130969483, 2130969484, 2130969499, 2130969501, 2130969502, 2130969862, 2130969863, 2130969864, 2130969875, 2130969876, 2130969877};
    public static final int[] ovxk8xwigRZw261LBz2RC7wi = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969413, 2130969417, 2130969429, 2130969433};
    public static final int[] mbTS5Mhm7nT8ndvSwyhPc = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969006, 2130969011, 2130969424, 2130969606};
    public static final int[] rWe04Y4n7VjsWJpQ = {16842931, 16842996, 16842997, 16843137};
    public static final int[] amDToIoYD0h3M = {2130969192, 2130969196};
    public static final int[] vKASUXDXdH1I0Y4fvB = {16843436, 16843437};
    public static final int[] KkT5rYBhWfiggb9Tfz2woU = {2130968688, 2130968689, 2130968690, 2130968691};
    public static final int[] WoFJCE0nBULSf = {2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369};
    public static final int[] kq6dlO62NSH4DNl2mz45Is = {16843296, 16843916, 2130969614, 2130969615, 2130969616, 2130969617};
    public static final int[] bnBwgBbHChmhLC4Y = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968695, 2130968696, 2130968965, 2130969037, 2130969174, 2130969176, 2130969177, 2130969178, 2130969180, 2130969181, 2130969570, 2130969590, 2130969598, 2130969671, 2130969672, 2130969831};
    public static final int[] EUbedi23cP1ME64woDUeBcJM = {16842766, 2130968792, 2130969587, 2130969620};
    public static final int[] mEjj75h7ph29OZ3w = {16843277, 2130968990, 2130968991, 2130968992, 2130968993, 2130969495, 2130969555, 2130969897, 2130969898, 2130969899};
    public static final int[] pDEoF7UUTwt23B9OySDxn = {16843191, 16843192, 16843193, 16843194, 2130969207, 2130969219, 2130969220, 2130969227, 2130969228, 2130969232};
    public static final int[] m2X4pbIZa7U1GugoX = {16843237, 2130968771, 2130968794, 2130968796, 2130968797, 2130968798, 2130968799, 2130969570, 2130969590, 2130969598, 2130969662, 2130969671, 2130969672};
    public static final int[] h975PL9HJXmDmP = {16843015, 2130968756, 2130968758, 2130968760, 2130968761, 2130968766, 2130968786, 2130968801, 2130969054, 2130969061, 2130969869};
    public static final int[] r989HrD86J0leqG = {2130969663, 2130969664};
    public static final int[] ILarK1Zcogirx9ZuiZhVMpqJhvZ = {2130969007, 2130969009, 2130969010, 2130969012, 2130969242};
    /**
     * Two entries ending in 2130969869, which is also the only entry of gHdWIofs5BATQ. That value
     * is index 1 here and index 0 there.
     */
    public static final int[] NP1elSnprFhOkYsONfw0Nc7 = {2130968766, 2130969869};
    /**
     * Two entries, 2130969590 then 2130969598. The same pair sits side by side inside several
     * longer arrays, for example at indexes 21 and 22 of lBdf9h6UdsUV61cMcslLaktnkdgRf and at 60
     * and 61 of e8Ra6vlV6OJBOvRRe5. The position of this pair depends on which array is read.
     */
    public static final int[] TpGgoS0Qn9d = {2130969590, 2130969598};
    public static final int[] NUmji9Hf0kkxacm43MfCx = {2130969795, 2130969796, 2130969797, 2130969849, 2130969850, 2130969851};
    public static final int[] mllmEKZappXUq7 = {16843958, 16844159, 2130969320};
    public static final int[] VP9OyItVNQ1xyv0M1nTxozNkP = {16842804, 16844159, 2130969320};
    public static final int[] KNeNSCgFK5TsrNubWq5fd8 = {2130968835, 2130969235};
    public static final int[] hZyNdWQlj1xQXamS0Y7Y8HmFGsQ = {2130969339, 2130969341, 2130969489, 2130969680, 2130969817};
    public static final int[] s4YbDwWD9eILkoR0dVkbJeIG2tSK = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] glG6YnQra3ReKTiqw = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968664, 2130968940, 2130969180, 2130969181, 2130969497, 2130969604, 2130969839};
    public static final int[] mtVuqZC0juT7f8A2E69G2a10CT = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969544, 2130969673};
    public static final int[] y8uJdMF5SPTu71YjIcm6lnU = {2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439};
    public static final int[] dmOZRzZPJP = {2130968666, 2130968669, 2130969017, 2130969479, 2130969481, 2130969524, 2130969548, 2130969549, 2130969550, 2130969858};
    public static final int[] RB2LIzprl2kSh6Ouzo88iZyts = {2130969500, 2130969503};
    public static final int[] s4vvGqyBlNOsnbB0bjG65lx0oe9C6 = {2130968672, 2130968978, 2130969244, 2130969440, 2130969480, 2130969608};
    public static final int[] iYfk339RxE4uqRDAtn78Np = {2130968994, 2130969245};
    public static final int[] MpHA9vnBu8OAbx58kG = {2130969722, 2130969723, 2130969724};
    public static final int[] R2DDKqya1RnaFCbqxPtK6HBBW = {16843093, 16843097, 16843173, 2130969360, 2130969590};
    public static final int[] GwghWhHiTNefn = {2130968695, 2130969037, 2130969205, 2130969206, 2130969211, 2130969212, 2130969216, 2130969217, 2130969218, 2130969230, 2130969231, 2130969232, 2130969240, 2130969425};
    public static final int[] GfZAg2lu6z = {2130969154, 2130969214, 2130969427, 2130969509, 2130969515};
    public static final int[] X3xHQJq0vFlwcvB = {16842931, 16842964, 16842973, 16843039, 2130968734, 2130969009, 2130969010, 2130969028, 2130969037, 2130969154, 2130969206, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969229, 2130969232, 2130969233, 2130969425, 2130969590, 2130969598, 2130969674, 2130969675, 2130969676, 2130969677, 2130969840};
    public static final int[] XWLIRsW3kPLr64VxqBCgCn5SYc4 = {2130968832, 2130969721};
    public static final int[] w2Qe87jUGk8eUICDZ = {2130968677, 2130969014, 2130969015, 2130969016, 2130969319, 2130969409, 2130969416, 2130969485, 2130969493, 2130969505, 2130969571, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969841, 2130969842, 2130969843};
    public static final int[] AS8Y9VQd9jcbT = {16843126, 16843465, 2130969506};
    public static final int[] q0YDbssIZpVpmaKvJV = {2130969659};
    public static final int[] h9PK9J0FbtOaPzkpzqTmjeseVP = {16842972, 16843551, 2130969286, 2130969480, 2130969878};
    public static final int[] lyT8Ox3qfL = {2130969392};
    public static final int[] A3wNjI3zcRFwB = {2130969431, 2130969870};
    public static final int[] cRuBUCtOWivpgfeAHj = {2130969508, 2130969514};
    public static final int[] j1xwcszbeQNYjK = {16842948, 16842987, 16842993, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969246, 2130969569, 2130969626, 2130969650};
    public static final int[] phNQZVunXzedJ6WGi2yfOZu7L = {2130969200};
    public static final int[] IEPfjDSmirf71zh1Mrn0T5gJDicf = {2130968723};
    public static final int[] qk7EoofVCgTrlgOZ = {16842804, 16843087, 16843088, 2130968995, 2130968997, 2130969037, 2130969145, 2130969162, 2130969489, 2130969671, 2130969672, 2130969815};
    public static final int[] gYmw6mjeI2Ykbbdt7cMVt = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968667, 2130968668, 2130968679, 2130968837, 2130968930, 2130968996, 2130969150, 2130969154, 2130969162, 2130969182, 2130969243, 2130969551, 2130969552, 2130969580, 2130969581, 2130969582, 2130969678, 2130969687, 2130969868, 2130969879};
    public static final int[] xijSw24PhyC24vt = {2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970};
    /**
     * 11 entries. The first seven cover 2130968947 through 2130968953 without a gap, so within
     * that run the index equals the value minus 2130968947. The next four break that rule:
     * 2130969590 is at index 7.
     */
    public static final int[] slM6anVUjWCAVsoY6iAzhxLNbO2 = {2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130969590, 2130969598, 2130969671, 2130969672};
    public static final int[] we0HlDFbTWOi2AnSPVqu8F = {16843039, 16843040, 16843840, 2130968695, 2130968718, 2130968958, 2130969590, 2130969598};
    public static final int[] LSRqRZXC9ZsNYjRNbowp0HJcYtm = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969152, 2130969153, 2130969238, 2130969239, 2130969432, 2130969793, 2130969794, 2130969798, 2130969799, 2130969800, 2130969804, 2130969805, 2130969806, 2130969810, 2130969811, 2130969812, 2130969845, 2130969846, 2130969847, 2130969852};
    public static final int[] cowRF0McOw5s88oUiqzwxpkUhG = {2130969623, 2130969624, 2130969625};
    public static final int[] jdsZAF4XM7kZfw = {16843039, 2130968612, 2130968670, 2130968692, 2130968695, 2130968696, 2130969037, 2130969410, 2130969590, 2130969598};
    public static final int[] uKixODrHkuIEIIVf = {16842930, 16843126, 16843131, 16843362, 2130969539};
    /**
     * Two entries. Its second value, 2130968938, is the first of SbPRpu222aEmaEkNnpSGV1eIS26P:
     * index 1 here and 0 there.
     */
    public static final int[] yOrkVP1oW1 = {16842960, 2130968938};
    /**
     * Same contents as m8onaVIkaPwhOmVPH, kept as its own instance, so identity checks between the
     * two fail while content comparisons succeed.
     */
    public static final int[] rxsDEkdWApPF4NryQuJGlv0ZMw9z = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] wW7c7VLW7y3d6hBQa0 = {16843161};
    public static final int[] j56JRn4qLGXC = {2130968998};
    public static final int[] W9zMaD1f7OV9GD = {16843044, 16843045, 16843074, 2130969609, 2130969630, 2130969688, 2130969689, 2130969691, 2130969801, 2130969802, 2130969803, 2130969844, 2130969854, 2130969855};
    public static final int[] gHdWIofs5BATQ = {2130969869};
    public static final int[] tyruXOi3I7R = {16842754, 16842994, 16843087};
    /**
     * 27 entries drawn from a run of consecutive numbers, with 2130969714 and 2130969717 skipped.
     * Positions cannot be computed from values: 2130969720 lies 28 above the first entry,
     * 2130969692, but sits at index 26, because each skipped number shortens the offset by one.
     */
    public static final int[] gOUxq50kHFekw4ZSHTUbUFbXLZPw = {2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969715, 2130969716, 2130969718, 2130969719, 2130969720};
    public static final int[] T48MeUnFxlY9dQwM = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969133, 2130969142, 2130969726, 2130969781};
    public static final int[] Axf21kMKi4Sg8VLjPZ = {2130969776};
    /**
     * 72 entries, with valid positions 0 to 71. That upper bound equals the largest int constant,
     * so a position of 71 reads this array's final value, 2130969686. The entries at 69 and 70 are
     * 2130969684 and 2130969685.
     */
    public static final int[] e8Ra6vlV6OJBOvRRe5 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969066, 2130969156, 2130969157, 2130969158, 2130969159, 2130969165, 2130969166, 2130969167, 2130969168, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969532, 2130969533, 2130969534, 2130969541, 2130969542, 2130969543, 2130969590, 2130969598, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969684, 2130969685, 2130969686};
    public static final int[] WvZU3qAkgC0u1lUm0bD6WP03k = {16842804, 2130969051, 2130969052};
    public static final int[] OwyXoc7Exd = {16842927, 16843072, 2130968757, 2130968845, 2130968846, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969338, 2130969340, 2130969411, 2130969425, 2130969487, 2130969488, 2130969539, 2130969679, 2130969681, 2130969682, 2130969816, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969827, 2130969828};
    public static final int[] qEyKEDnKuJu3y1i = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968695};
    public static final int[] DgrkMDpngRebcrDR = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969856};
    public static final int[] IH7h18VJidTkMzAAuRs4i = {16842960, 2130968685, 2130968934, 2130968935, 2130969032, 2130969245, 2130969477, 2130969524, 2130969651, 2130969857, 2130969859};
    public static final int[] SbPRpu222aEmaEkNnpSGV1eIS26P = {2130968938, 2130969564, 2130969565, 2130969566, 2130969567};
    public static final int[] FxVXRSfVYA0k = {16842752, 16842970, 2130969510, 2130969513, 2130969791};
    public static final int[] jIdnlXJs1qDAEAMeKPnEcAzZ = {16842964, 2130968695, 2130968696};
    /**
     * Single entry, so 0 is its only valid position. 16842948 is also the first entry of several
     * long arrays, such as tkui0zhJuy2GbsLczEkQaTrlSOO and j1xwcszbeQNYjK, so index 0 reads it
     * from each.
     */
    public static final int[] Un8f091cUKA9PLDXk6ifT3 = {16842948};
    /**
     * Three entries. Its first, 16842960, also opens yOrkVP1oW1 and IH7h18VJidTkMzAAuRs4i at index
     * 0. Its second, 16842994, is index 1 here but index 0 in UcPBC6J2wucz1y7s.
     */
    public static final int[] GiW47zE1xwtb5gY = {16842960, 16842994, 16842995};

    /**
     * Private and empty, so no instance can be created from outside the class. All the data is
     * static and needs no instance.
     */
    private R$styleable() {
    }
}
