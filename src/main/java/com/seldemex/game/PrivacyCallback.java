package com.seldemex.game;

import d2.l2_2;

/** Callback for the consent form; reports the result where needed and then initializes ads. */
public final class PrivacyCallback {
  public final int kind;

  public PrivacyCallback(AdManager owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public final AdManager owner;

  /**
   * Kind 0 reports "closed" or "failed" depending on whether error is null; every kind then
   * initializes ads.
   */
  public final void handle(l2_2 error) {
    switch (kind) {
      case 0: {
        owner.sendAdEvent("privacy", null, error == null ? "closed" : "failed");
        owner.initAds();
        return;
      }
      default: {
        owner.initAds();
        return;
      }
    }
  }
}
