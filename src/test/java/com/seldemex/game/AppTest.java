/*
 * Base class for the Robolectric tests: start builds a fresh MainActivity and takes the
 * NativeBridge registered on its WebView as CKNative. Because the page never finishes loading
 * here, every message stays in activity.pendingJs. The helpers decode that queue after idling the
 * main looper.
 */
package com.seldemex.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity as Robolectric launches it and reads what it sends to the page. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected MainActivity activity;
  protected NativeBridge bridge;

  protected void start() {
    // setup runs create, start and resume, so everything the activity starts on its own is already
    // posted.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    bridge = (NativeBridge) shadowOf(activity.webView).getJavascriptInterface("CKNative");
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The messages held for the page (it has not loaded), in order, each decoded from its script. */
  protected List<JSONObject> messages() {
    idle();
    List<JSONObject> out = new ArrayList<>();
    try {
      for (String js : activity.pendingJs) {
        // Takes the text between ckNative( and the last char, where 9 is the length of ckNative(.
        // Wrapping it in brackets lets JSONArray unescape the string literal before it is parsed
        // as an object.
        String quoted = js.substring(js.indexOf("ckNative(") + 9, js.length() - 1);
        out.add(new JSONObject(new JSONArray("[" + quoted + "]").getString(0)));
      }
    } catch (JSONException e) {
      throw new AssertionError(e);
    }
    return out;
  }

  /** The messages of one type. */
  protected List<JSONObject> messages(String type) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject m : messages()) if (type.equals(m.optString("type"))) out.add(m);
    return out;
  }

  /** The newest message of a type. */
  protected JSONObject last(String type) {
    List<JSONObject> found = messages(type);
    if (found.isEmpty()) throw new AssertionError("no " + type + " message");
    return found.get(found.size() - 1);
  }

  /** The count-th message of a type, waiting up to 10 s for background work to send it. */
  protected JSONObject await(String type, int count) throws InterruptedException {
    // 1000 passes of 10 ms give about 10 s, and count is 1-based.
    for (int i = 0; i < 1000; i++) {
      List<JSONObject> found = messages(type);
      if (found.size() >= count) return found.get(count - 1);
      Thread.sleep(10);
    }
    throw new AssertionError("no " + type + " message " + count);
  }
}
