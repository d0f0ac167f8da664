// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
import org.json.JSONObject;

public class g_2 {
  public final JSONObject b = new JSONObject();
  public final String c;
  public final String f;
  public final String g;
  private final f_2 offer;

  public g_2(String productId, String title, String description, f_2 offer) { c = productId; f = title; g = description; this.offer = offer; }

  public f_2 a() { return offer; }
}
