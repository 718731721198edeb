/*
 * Two int constants that differ by exactly one, in a class that cannot be instantiated.
 */
package androidx.core;

public final class R$dimen
{
  public static final int KkilpProgLsDUhps8JddSzM = 2131165340;
  public static final int wK3RadBU6GnAHEiF = 2131165339;
  
  private R$dimen()
  {
  }
}
