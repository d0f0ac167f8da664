/*
 * Runs one AdManager operation on whatever thread executes it, with the action code picking the
 * branch. The bridge posts these tasks to AdManager's main handler, so each branch reads and
 * writes the owner's ad fields on that thread. Branch failures either go back to the page as ad
 * events or reset owner state, and no exception escapes run.
 */
package com.seldemex.game;

import android.os.RemoteException;

import app.adsclient.ContentCallbackWrapper;
import app.adsclient.RemoteAdService;
import app.adslog.AdLogger;
import app.consentform.PrivacyOptionsForm;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ir;

/** Ad tasks for AdManager, selected by action code: 0 privacy options, 1 start loading,
 *  2 show interstitial, 3 initialize ads, 4 load interstitial, otherwise load rewarded. */
public final class MainTask implements Runnable {
  public final int action;
  public final AdManager owner;

  public MainTask(AdManager owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Codes 4 and above share no branch: 4 loads an interstitial, and every other unmatched value,
    // including negatives, loads a rewarded ad.
    switch (action) {
      case 0: {
        try {
          PrivacyOptionsForm.show(owner.activity, new PrivacyCallback(owner, 0));
        } catch (RuntimeException e) {
          owner.sendAdEvent("privacy", null, "failed");
        }
        return;
      }
      case 1: {
        // configured is set before both loads start, so the flag is already true by the time those
        // calls run.
        owner.configured = true;
        owner.loadInterstitial();
        owner.loadRewarded();
        return;
      }
      case 2: {
        ir ad = owner.interstitialAd;
        // The ad is taken out of interstitialAd and adShowing is set before it is shown, so a
        // second show request that arrives meanwhile gets "notready" instead of showing it again.
        if (!owner.disabled && ad != null && !owner.adShowing) {
          owner.interstitialAd = null;
          owner.adShowing = true;
          AdEventCallback callback = new AdEventCallback(owner);
          try {
            RemoteAdService service = ad.c;
            if (service != null) {
              service.setContentCallback(new ContentCallbackWrapper(callback));
            }
          } catch (RemoteException e) {
            // A failure to attach the content callback is only logged, and the ad is still shown
            // on the next line.
            AdLogger.error("#007 Could not call remote method.", e);
          }
          ad.b(owner.activity);
        } else {
          owner.sendAdEvent("interstitial", null, "notready");
        }
        return;
      }
      case 3: {
        try {
          MobileAds.a(owner.activity.getApplicationContext(), new AdsInitListener(owner));
        } catch (RuntimeException e) {
          // initStarted is cleared when initialization throws, so it no longer marks an
          // initialization as begun.
          owner.initStarted.set(false);
        }
        return;
      }
      case 4:
        this.owner.loadInterstitial();
        return;
      default:
        this.owner.loadRewarded();
        return;
    }
  }
}
