// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package w1;
public class k_2 {
  public final int a;
  public final String b;

  public k_2(int code, String message) { a = code; b = message; }
}
