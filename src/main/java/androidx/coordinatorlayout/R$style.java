/*
 * One int constant, in a class that cannot be instantiated.
 */
package androidx.coordinatorlayout;

public final class R$style
{
  public static final int wK3RadBU6GnAHEiF = 2132018327;
  
  private R$style()
  {
  }
}
