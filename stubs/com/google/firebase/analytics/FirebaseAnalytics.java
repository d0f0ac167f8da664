// Stand-in for Firebase (not served here): nothing leaves the device.
package com.google.firebase.analytics;
import android.content.Context;

import com.google.android.gms.internal.measurement.o8;

public class FirebaseAnalytics {
  public final o8 a = new o8();

  /**
   * A new instance each call; Firebase returns a singleton.
   */
  public static FirebaseAnalytics getInstance(Context context) { return new FirebaseAnalytics(); }

  public void setConsent(boolean granted) {
    a.consent = granted;
    android.util.Log.i("Analytics", "consent " + granted);
  }
}
