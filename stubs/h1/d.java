// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
public class d {
  public final g_2 a;

  public d(com.google.android.gms.internal.ads.bv1 builder) { a = (g_2) builder.t; }
}
