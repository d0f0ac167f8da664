// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
public class i_2 {
  public final String a;

  public i_2(d2.l1_2 builder) { a = builder.b; }
}
