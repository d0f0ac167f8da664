/*
 * Handles the result of one interstitial request by updating AdManager's loading flag, retry
 * counter and stored ad.
 */
package com.seldemex.game;

import com.google.android.gms.internal.ads.ir;

import util.JsonBuilder;

public final class InterstitialLoadCallback extends j2.b_2 {
  public final AdManager controller;

  public InterstitialLoadCallback(AdManager controller) {
    this.controller = controller;
  }

  @Override
  public final void b(w1.k_2 error) {
    controller.interstitialLoading = false;
    // The post-increment passes the old count, so the first retry's delay is computed from 0; d()
    // resets the count.
    controller.mainHandler.postDelayed(
        new MainTask(controller, 4),
        JsonBuilder.backoffDelay(controller.interstitialRetries++, 5000L, 300000L));
  }

  @Override
  public final void d(Object raw) {
    controller.interstitialLoading = false;
    controller.interstitialRetries = 0;
    controller.interstitialAd = (ir) raw;
  }
}
