/*
 * Loads at most one interstitial and one rewarded ad at a time into volatile fields, and reports
 * ad events to the web page as JSON through bridge.dispatchToWeb. Load callbacks clear the loading
 * flags and then either store the ad or raise the retry counters. Content callbacks clear
 * adShowing and call the load methods again. initAds maps the stored consent status to a
 * personalization value for consentCallback, and starts MainTask kind 3 on a thread at most once.
 */
package com.seldemex.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.consent_sdk.b3_2;

import util.JsonBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/** Loads AdMob interstitial and rewarded ads and reports ad events to the web layer. */
public final class AdManager {
  public b3_2 consentInfo;
  public boolean configured;
  public boolean disabled;
  public volatile ir interstitialAd;
  public volatile uw rewardedAd;
  public boolean interstitialLoading;
  public boolean rewardedLoading;
  public int interstitialRetries;
  public int rewardedRetries;
  public boolean adShowing;
  public final MainActivity bridge;
  public final MainActivity activity;
  public final b0.a_2 consentCallback;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** Ensures the ads SDK initialization is started only once. */
  public final AtomicBoolean initStarted = new AtomicBoolean(false);

  public AdManager(MainActivity activity, MainActivity bridge, b0.a_2 consentCallback) {
    this.activity = activity;
    this.bridge = bridge;
    this.consentCallback = consentCallback;
  }

  public final void sendAdEvent(String kind, String tag, String status) {
    // A null tag leaves the "tag" key out, so kind "interstitial" with status "closed" yields only
    // the kind and status fields.
    JSONObject event = tag == null ? JsonBuilder.event("ad", "kind", kind, "status", status)
        : JsonBuilder.event("ad", "kind", kind, "tag", tag, "status", status);
    bridge.dispatchToWeb(event);
  }

  public final void loadInterstitial() {
    // The guard keeps at most one load in flight and one cached ad. InterstitialLoadCallback
    // clears interstitialLoading again on either outcome.
    if (disabled || !configured || interstitialAd != null || interstitialLoading) return;
    interstitialLoading = true;
    j2.a_2.a(
        activity,
        "ca-app-pub-3940256099942544/1033173712",
        new w1.f_2(new w1.e(3)),
        new InterstitialLoadCallback(this));
  }

  public final void loadRewarded() {
    if (disabled || !configured || rewardedAd != null || rewardedLoading) return;
    rewardedLoading = true;
    uw.a(
        activity,
        "ca-app-pub-3940256099942544/5224354917",
        new w1.f_2(new w1.e(3)),
        new RewardedLoadCallback(this));
  }

  public final void initAds() {
    if (disabled || consentInfo == null) return;
    Context context = activity;
    b0.a_2 callback = consentCallback;
    if (callback != null) {
      try {
        SharedPreferences preferences = context.getSharedPreferences(
            context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Boolean personalized = null;
        String consentString = preferences.getString("IABTCF_PurposeConsents", null);
        b3_2 info = consentInfo;
        // consent_status is read only when info.d() is true; otherwise status is 0. Any status
        // other than 1, 2 or 3 leaves personalized null.
        int status = info.d()
            ? info.a.b.getInt("consent_status", 0)
            : 0;
        boolean formAvailable = consentInfo.a();
        if (status == 1) {
          personalized = Boolean.TRUE;
        } else if (status == 2) {
          personalized = Boolean.FALSE;
        } else if (status == 3) {
          // The first purpose-consent flag decides when ads may be requested.
          personalized = !formAvailable ? Boolean.FALSE
              : consentString != null && !consentString.isEmpty()
                  ? Boolean.valueOf(consentString.charAt(0) == '1')
                  : Boolean.TRUE;
        }
        callback.e(personalized);
      } catch (RuntimeException ignored) {
      }
    }
    // The catch above swallows any RuntimeException so this step still runs. compareAndSet lets
    // only the first call that finds a() true start the thread.
    if (consentInfo.a() && initStarted.compareAndSet(false, true)) {
      new Thread(new MainTask(this, 3), "ads-init").start();
    }
  }

}
