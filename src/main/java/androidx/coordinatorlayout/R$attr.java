/*
 * Holds one static int constant; the private constructor blocks instances.
 */
package androidx.coordinatorlayout;

public final class R$attr
{
  public static final int wK3RadBU6GnAHEiF = 2130968957;
  
  private R$attr()
  {
  }
}
