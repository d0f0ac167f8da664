// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
public class f_2 {
  public final String a;
  public final long b;
  public final String c;
  public final String d;

  public f_2(String price, long priceMicros, String currency, String offerToken) { a = price; b = priceMicros; c = currency; d = offerToken; }
}
