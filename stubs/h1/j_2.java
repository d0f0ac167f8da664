// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
public class j_2 {
  public final String b;

  public j_2(String productId) { b = productId; }
}
