/*
 * Tests how MainActivity and its page talk through JavaScript. Messages sent before the page has
 * loaded wait in pendingJs and are evaluated in order once onPageFinished runs; later ones are
 * evaluated at once. A back press asks the page through a script and finishes only on a "0"
 * answer. Pausing sends the page a script, and a saved Bundle brings back the WebView's history.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import util.JsonBuilder;

public class PageHostTest extends AppTest {
  /**
   * Builds the exact script the activity is expected to evaluate. The message JSON is quoted a
   * second time, so the page gets it as one string argument, and the && guard makes the call do
   * nothing when window.ckNative is not defined. For example, {"type":"t"} becomes
   * window.ckNative&&window.ckNative("{\"type\":\"t\"}").
   */
  private static String script(JSONObject message) {
    return "window.ckNative&&window.ckNative(" + JSONObject.quote(message.toString()) + ")";
  }

  @Test public void messagesWaitForThePageThenGoInOrder() {
    start();
    ShadowWebView web = shadowOf(activity.webView);
    JSONObject early = JsonBuilder.event("notify", "status", "granted");
    activity.dispatchToWeb(early);
    idle();
    // Only the newest queued entry is compared, so entries queued before this one do not affect
    // the check.
    assertEquals(script(early), activity.pendingJs.get(activity.pendingJs.size() - 1));

    // Calling onPageFinished by hand flushes the queue: it empties pendingJs and evaluates the
    // waiting script.
    web.getWebViewClient().onPageFinished(activity.webView, "file:///android_asset/index.html");
    assertTrue(activity.pendingJs.isEmpty());
    assertEquals(script(early), web.getLastEvaluatedJavascript());

    JSONObject late = JsonBuilder.event("update", "status", "installing");
    activity.dispatchToWeb(late);
    // Once the page has loaded, the message skips the queue and is evaluated directly after
    // idle().
    idle();
    assertEquals(script(late), web.getLastEvaluatedJavascript());
  }

  @Test public void backAsksThePageFirst() {
    start();
    activity.onBackPressed();
    ShadowWebView web = shadowOf(activity.webView);
    assertEquals("(window.__ckBack&&window.__ckBack())?'1':'0'", web.getLastEvaluatedJavascript());
    // evaluateJavascript hands back its result as JSON text, so the string "1" arrives with its
    // quotes. "1" means the page handled the back press and the activity stays open; "0" lets it
    // finish.
    web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"1\"");
    assertFalse(activity.isFinishing());
    web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"0\"");
    assertTrue(activity.isFinishing());
  }

  @Test public void pauseTellsThePageAndStateIsRestored() {
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    first.pause();
    // Only the opening guard of the pause script is checked, so the rest of the script can change
    // without breaking this test.
    assertTrue(shadowOf(first.get().webView).getLastEvaluatedJavascript()
        .startsWith("window.__ck&&window.__ck.B&&!window.__ck.B.over"));
    // The shadow WebView keeps no history of its own: record the page as a real one would.
    shadowOf(first.get().webView).pushEntryToHistory("file:///android_asset/index.html");
    Bundle saved = new Bundle();
    first.saveInstanceState(saved);

    // setup(saved) passes the Bundle into the new activity's creation, just as the system does
    // when it recreates an activity.
    MainActivity second = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
    // Restored from the saved history; a fresh loadUrl would have left the history empty.
    assertEquals(1, second.webView.copyBackForwardList().getSize());
    assertEquals("file:///android_asset/index.html", second.webView.getUrl());
  }
}
