// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper. An interstitial ad: showing reports it dismissed.
package com.google.android.gms.internal.ads;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.adsclient.RemoteAdService;

public class ir extends j2.a_2 {
  public RemoteAdService c = new RemoteAdService();

  public void b(Activity activity) {
    new Handler(Looper.getMainLooper()).post(() -> { if (c.s != null) c.s.a(); });
  }
}
