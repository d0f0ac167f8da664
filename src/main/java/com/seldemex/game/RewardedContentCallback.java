/*
 * Close and failure callbacks for one rewarded showing. Each clears adShowing, reports the event
 * with the stored tag, and calls loadRewarded for the next ad.
 */
package com.seldemex.game;

public final class RewardedContentCallback extends w1.t_2 {
  public final AdManager controller;
  public final String tag;

  public RewardedContentCallback(AdManager controller, String tag) {
    this.controller = controller;
    this.tag = tag;
  }

  @Override
  public final void a() {
    controller.adShowing = false;
    controller.sendAdEvent("rewarded", tag, "closed");
    controller.loadRewarded();
  }

  @Override
  public final void c() {
    controller.adShowing = false;
    controller.sendAdEvent("rewarded", tag, "failed");
    controller.loadRewarded();
  }
}
