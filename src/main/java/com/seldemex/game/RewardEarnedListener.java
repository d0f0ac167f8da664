/*
 * Forwards an earned reward to the page through AdManager.sendAdEvent.
 */
package com.seldemex.game;

/** Reward listener of a shown rewarded ad (kind 2): tells the page the reward was earned. */
public final class RewardEarnedListener {
  public final int kind;
  public final Object owner;
  public final Object arg;

  public RewardEarnedListener(int kind, Object owner, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  public void onUserEarnedReward() {
    // Only kind 2 reacts. In that case owner must be the AdManager and arg the ad's tag String, or
    // the casts throw.
    if (kind == 2) ((AdManager) owner).sendAdEvent("rewarded", (String) arg, "earned");
  }
}
