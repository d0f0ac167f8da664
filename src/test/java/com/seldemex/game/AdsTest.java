/*
 * Robolectric tests of the ad flow through NativeBridge: loading after start, showing interstitial
 * and rewarded ads, retrying after a failed load, the privacy options form, and how stored consent
 * is passed on to analytics. Loading begins off the main thread, so the tests poll with awaitAds
 * while idling the main looper. They read the page events that MainActivity holds, because the
 * page never loads here.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.consentform.PrivacyOptionsForm;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class AdsTest extends AppTest {
  /**
   * Resets the static settings that some tests change, so a load error or a form failure cannot
   * leak into the next test in the same JVM.
   */
  @After public void clearStandInSettings() {
    j2.a_2.loadError = null;
    PrivacyOptionsForm.failure = null;
  }

  /** Waits for the ads-init thread and the loads it starts. */
  private void awaitAds(BooleanSupplier done) throws InterruptedException {
    // Runs up to 1000 passes of idling plus a 10 ms sleep, about 10 s. It returns quietly on
    // timeout, so callers assert afterwards.
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      idle();
      Thread.sleep(10);
    }
  }

  private void startWithAds() throws InterruptedException {
    start();
    awaitAds(() -> activity.ads.interstitialAd != null && activity.ads.rewardedAd != null);
  }

  private String ad(JSONObject event) {
    // Missing fields read as empty, so an interstitial event without a tag gives
    // interstitial//closed.
    return event.optString("kind") + "/" + event.optString("tag") + "/" + event.optString("status");
  }

  @Test public void bothAdsLoadAfterStartAndAdsReadySaysSo() throws InterruptedException {
    startWithAds();
    assertEquals("{\"interstitial\":true,\"rewarded\":true,\"privacyOptions\":false}", bridge.adsReady());
  }

  @Test public void interstitialClosesAndReloadsOrIsNotReady() throws InterruptedException {
    startWithAds();
    // Two shows give one notready answer and one closed answer, held in that order, and the used
    // interstitial is then reloaded.
    bridge.showInterstitial();
    bridge.showInterstitial();
    List<JSONObject> events = messages("ad");
    assertEquals("interstitial//notready", ad(events.get(0)));
    assertEquals("interstitial//closed", ad(events.get(1)));
    awaitAds(() -> activity.ads.interstitialAd != null);
    assertNotNull(activity.ads.interstitialAd);
  }

  @Test public void rewardedEarnsThenCloses() throws InterruptedException {
    startWithAds();
    bridge.showRewarded("x");
    List<JSONObject> events = messages("ad");
    assertEquals("rewarded/x/earned", ad(events.get(0)));
    assertEquals("rewarded/x/closed", ad(events.get(1)));
  }

  @Test public void failedLoadRetriesAfterBackOff() throws InterruptedException {
    j2.a_2.loadError = "No fill.";
    start();
    // The first failure counts one retry. Advancing the clock then shows the next retry falls due
    // exactly at 5000 ms, not at 4999 ms.
    awaitAds(() -> activity.ads.interstitialRetries == 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
    assertEquals(1, activity.ads.interstitialRetries);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(2, activity.ads.interstitialRetries);
    // Once loads succeed again, the next retry loads the ad and resets the counter to 0.
    j2.a_2.loadError = null;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertNotNull(activity.ads.interstitialAd);
    assertEquals(0, activity.ads.interstitialRetries);
  }

  @Test public void privacyOptionsAnswerClosedOrFailed() throws InterruptedException {
    startWithAds();
    bridge.showAdPrivacyOptions();
    assertEquals("privacy//closed", ad(last("ad")));
    // Setting PrivacyOptionsForm.failure turns the next answer from closed into failed.
    PrivacyOptionsForm.failure = new IllegalStateException("no form");
    bridge.showAdPrivacyOptions();
    assertEquals("privacy//failed", ad(last("ad")));
  }

  @Test public void consentStatusMapsToTheOutcomeHandedOn() throws InterruptedException {
    startWithAds();
    com.google.android.gms.internal.measurement.o8 analytics =
        ((FirebaseAnalytics) activity.analytics.target).a;
    assertEquals(Boolean.TRUE, analytics.consent);
    android.content.SharedPreferences consent = activity.ads.consentInfo.a.b;
    android.content.SharedPreferences prefs =
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);

    // Each initAds reapplies the stored values. consent_status 2 yields FALSE and 3 yields TRUE.
    // With 3, putting "0111" under IABTCF_PurposeConsents in the default preferences yields FALSE.
    // Status 0 then yields FALSE.
    consent.edit().putInt("consent_status", 2).commit();
    activity.ads.initAds();
    assertEquals(Boolean.FALSE, analytics.consent);
    consent.edit().putInt("consent_status", 3).commit();
    activity.ads.initAds();
    assertEquals(Boolean.TRUE, analytics.consent);
    prefs.edit().putString("IABTCF_PurposeConsents", "0111").commit();
    activity.ads.initAds();
    assertEquals(Boolean.FALSE, analytics.consent);
    consent.edit().putInt("consent_status", 0).commit();
    activity.ads.initAds();
    assertEquals(Boolean.FALSE, analytics.consent);
  }
}
