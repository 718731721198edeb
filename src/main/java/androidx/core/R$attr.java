/*
 * Three int constants. Two of them recur inside R$styleable arrays in both packages.
 */
package androidx.core;

public final class R$attr
{
  public static final int HOSEGNkt42jBHmdLA = 2130969494;
  public static final int KkilpProgLsDUhps8JddSzM = 2130969237;
  public static final int wK3RadBU6GnAHEiF = 2130968663;
  
  private R$attr()
  {
  }
}
