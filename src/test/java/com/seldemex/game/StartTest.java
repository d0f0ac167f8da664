/*
 * Checks that a fully set up MainActivity loads index.html from the app's assets and registers a
 * NativeBridge under the JavaScript name CKNative.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test public void startLoadsThePageWithTheBridge() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowWebView web = shadowOf(activity.webView);
    assertEquals("file:///android_asset/index.html", web.getLastLoadedUrl());
    assertTrue(web.getJavascriptInterface("CKNative") instanceof NativeBridge);
  }
}
