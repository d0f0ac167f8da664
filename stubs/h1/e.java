// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
public class e {
  public final int a;
  public final String c;

  public e(int a, String c) { this.a = a; this.c = c; }
}
