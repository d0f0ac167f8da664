/*
 * Static helpers: event builds a JSONObject for dispatch to the page, and backoffDelay gives a
 * capped doubling delay.
 */
package util;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the one-object messages that the page receives, and the retry back-off. */
public final class JsonBuilder {
  private JsonBuilder() {}

  /** {"type": type, key: value, ...} from alternating keys and values; a null value leaves its key out. */
  public static JSONObject event(String type, Object... keysAndValues) {
    JSONObject message = new JSONObject();
    try {
      message.put("type", type);
      // Pairs are read two at a time, so a trailing key with no value is ignored: event("x", "a",
      // 1, "b") gives {"type":"x","a":1}.
      for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
        if (keysAndValues[i + 1] != null) message.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return message;
  }

  /** base doubled attempt times, at most cap. */
  public static long backoffDelay(int attempt, long base, long cap) {
    long delay = base;
    // With base 1000 and cap 60000, attempt 2 goes 1000, 2000, 4000 and returns 4000. Stopping at
    // cap keeps large attempt counts from doubling further.
    for (int i = 0; i < attempt && delay < cap; i++) delay *= 2;
    return Math.min(delay, cap);
  }
}
