// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h1;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class h_2 {
  public final JSONObject c;

  public h_2(String json) throws JSONException { c = new JSONObject(json); }

  public List<String> a() {
    ArrayList<String> ids = new ArrayList<>();
    JSONArray array = c.optJSONArray("productIds");
    for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
    return ids;
  }
}
