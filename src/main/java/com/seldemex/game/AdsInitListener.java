/*
 * Posts a MainTask of kind 1, carrying the manager, to the manager's mainHandler, so the follow-up
 * runs on that handler's thread.
 */
package com.seldemex.game;

/** Told when the ads SDK has finished initialising; starts loading on the ads handler. */
public final class AdsInitListener {
  public final AdManager ads;

  public AdsInitListener(AdManager ads) {
    this.ads = ads;
  }

  public void onInitializationComplete() {
    ads.mainHandler.post(new MainTask(ads, 1));
  }
}
