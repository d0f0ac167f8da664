/*
 * Handles the result of one rewarded request. Either outcome clears rewardedLoading, so the guard
 * in loadRewarded lets a later load through.
 */
package com.seldemex.game;

import com.google.android.gms.internal.ads.uw;

import util.JsonBuilder;

public final class RewardedLoadCallback extends j2.b_2 {
  public final AdManager controller;

  public RewardedLoadCallback(AdManager controller) {
    this.controller = controller;
  }

  @Override
  public final void b(w1.k_2 error) {
    controller.rewardedLoading = false;
    // The old retry count feeds the delay before the increment; a success resets the count to 0.
    controller.mainHandler.postDelayed(
        new MainTask(controller, 5),
        JsonBuilder.backoffDelay(controller.rewardedRetries++, 5000L, 300000L));
  }

  @Override
  public final void d(Object raw) {
    uw ad = (uw) raw;
    controller.rewardedLoading = false;
    controller.rewardedRetries = 0;
    controller.rewardedAd = ad;
  }
}
