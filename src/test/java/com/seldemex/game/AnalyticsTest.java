/*
 * Robolectric tests of analytics through NativeBridge: events and params are checked and coerced
 * before they reach the client, user properties are cut, cleared or refused, and appInfo reports
 * the installer. client() reads the recorded events and properties from the object behind
 * activity.analytics.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.o8;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;

public class AnalyticsTest extends AppTest {
  private o8 client() {
    return ((FirebaseAnalytics) activity.analytics.target).a;
  }

  @Test public void aValidEventReachesAnalyticsWithCoercedParams() throws Exception {
    start();
    // Eleven params go in and 8 come out. Booleans become the longs 1 and 0, 2.0 becomes the long
    // 2, and 1.5 stays a double. Text is cut to 100 chars without splitting the emoji. The
    // reserved key, the key with a space and the nested object are dropped.
    JSONObject params = new JSONObject().put("won", true).put("lost", false).put("level", 3)
        .put("gold", 12345678901L).put("ratio", 1.5).put("whole", 2.0)
        .put("long_text", "a".repeat(101)).put("pair", "a".repeat(99) + "\uD83D\uDE00")
        .put("firebase_x", "reserved").put("bad key", "x").put("nested", new JSONObject());
    assertTrue(bridge.logEvent("level_up", params.toString()));
    Bundle bundle = client().events.get(0).bundle;
    assertEquals("level_up", client().events.get(0).name);
    assertEquals(1L, bundle.getLong("won"));
    assertEquals(0L, bundle.getLong("lost"));
    assertEquals(3L, bundle.getLong("level"));
    assertEquals(12345678901L, bundle.getLong("gold"));
    assertEquals(1.5, bundle.getDouble("ratio"), 0);
    assertEquals(2L, bundle.getLong("whole"));
    assertEquals(100, bundle.getString("long_text").length());
    assertEquals(99, bundle.getString("pair").length());
    assertEquals(8, bundle.size());

    JSONObject many = new JSONObject();
    // Thirty params are trimmed to 25.
    for (int i = 0; i < 30; i++) many.put("k" + i, i);
    assertTrue(bridge.logEvent("many", many.toString()));
    assertEquals(25, client().events.get(1).bundle.size());
  }

  @Test public void badNamesAndParamsAreRefused() {
    start();
    // Each of these is refused and nothing is logged: reserved prefixes in any case, a leading
    // digit, a 41-char name, unparsable params and a null name.
    assertFalse(bridge.logEvent("firebase_open", null));
    assertFalse(bridge.logEvent("Ga_session", null));
    assertFalse(bridge.logEvent("1st", null));
    assertFalse(bridge.logEvent("e".repeat(41), null));
    assertFalse(bridge.logEvent("ok_name", "{not json"));
    assertFalse(bridge.logEvent(null, null));
    assertTrue(client().events.isEmpty());
    // A 40-char name passes, and blank params are accepted.
    assertTrue(bridge.logEvent("e".repeat(40), " "));
  }

  @Test public void userPropertiesAreCutClearedOrRefused() {
    start();
    // Values are cut to 36 chars without splitting a trailing emoji, and an empty value removes
    // the property. A reserved name, a 25-char name or a null name is refused.
    assertTrue(bridge.setUserProperty("tier", "x".repeat(40)));
    assertEquals(36, client().userProperties.get("tier").length());
    assertTrue(bridge.setUserProperty("hero", "x".repeat(35) + "\uD83D\uDE00"));
    assertEquals(35, client().userProperties.get("hero").length());
    assertTrue(bridge.setUserProperty("tier", ""));
    assertFalse(client().userProperties.containsKey("tier"));
    assertFalse(bridge.setUserProperty("google_id", "x"));
    assertFalse(bridge.setUserProperty("p".repeat(25), "x"));
    assertFalse(bridge.setUserProperty(null, "x"));
  }

  @Test public void appInfoReportsVersionInstallerAndAnalytics() throws Exception {
    start();
    JSONObject info = new JSONObject(bridge.appInfo());
    assertEquals("2.8", info.getString("versionName"));
    assertEquals(19, info.getInt("versionCode"));
    assertEquals(activity.getPackageManager().getPackageInfo("com.seldemex.game", 0).versionName,
        info.getString("versionName"));
    // With no installer recorded, installer is empty, fromPlay is false and canSelfUpdate is true.
    assertEquals("", info.getString("installer"));
    assertFalse(info.getBoolean("fromPlay"));
    assertTrue(info.getBoolean("canSelfUpdate"));
    assertTrue(info.getBoolean("analytics"));

    // After the store installer is recorded and the activity restarted, fromPlay turns true and
    // canSelfUpdate turns false.
    shadowOf(activity.getPackageManager())
        .setInstallSourceInfo("com.seldemex.game", "com.android.vending", "com.android.vending");
    start();
    info = new JSONObject(bridge.appInfo());
    assertEquals("com.android.vending", info.getString("installer"));
    assertTrue(info.getBoolean("fromPlay"));
    assertFalse(info.getBoolean("canSelfUpdate"));
  }
}
