/*
 * Handles full-screen ad callbacks in one of two modes, fixed by kind at construction. With kind 0
 * the owner is an AdManager: a() and c() clear adShowing, report an interstitial "closed" or
 * "failed" event, and start loading the next interstitial. With kind 1 the owner is a listener:
 * a() and e() call methods on its t field and catch any RemoteException instead of throwing it.
 */
package com.seldemex.game;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.vs;

public final class AdEventCallback extends w1.t_2 {
  public final int kind;

  public final Object owner;

  public AdEventCallback(AdManager owner) {
    this.kind = 0;
    this.owner = owner;
  }

  @Override
  public final void a() {
    switch (kind) {
      case 0: {
        AdManager a = (AdManager) owner;
        a.adShowing = false;
        a.sendAdEvent("interstitial", null, "closed");
        // Runs after adShowing is cleared. loadInterstitial still returns early while ads are
        // disabled or unconfigured, or while an ad or a load is already pending.
        a.loadInterstitial();
        return;
      }
      default: {
        gr0 listener = (gr0) owner;
        b3.x_2.d("#008 Must be called on the main UI thread.");
        i2.i_2.a("Adapter called onAdClosed.");
        try {
          ((vs) listener.t).c();
        } catch (RemoteException e) {
          i2.i_2.i("#007 Could not call remote method.", e);
        }
        return;
      }
    }
  }

  @Override
  public void c() {
    switch (kind) {
      case 0: {
        AdManager a = (AdManager) owner;
        a.adShowing = false;
        a.sendAdEvent("interstitial", null, "failed");
        a.loadInterstitial();
        return;
      }
    }
  }

  @Override
  public void e() {
    switch (kind) {
      case 1: {
        gr0 listener = (gr0) owner;
        b3.x_2.d("#008 Must be called on the main UI thread.");
        i2.i_2.a("Adapter called onAdOpened.");
        try {
          ((vs) listener.t).l();
        } catch (RemoteException e) {
          i2.i_2.i("#007 Could not call remote method.", e);
        }
        return;
      }
    }
  }

  public AdEventCallback(AbstractAdViewAdapter abstractAdViewAdapter, k2.j_2 listener) {
    this.kind = 1;
    this.owner = listener;
  }
}
