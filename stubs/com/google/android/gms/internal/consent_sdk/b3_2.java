// Stand-in for the Google consent SDK (not rebuilt): plain. Consent information: the update succeeds and stores consent_status (1, not required, unless a test sets status).
package com.google.android.gms.internal.consent_sdk;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentRequestParams;

public class b3_2 {
  public final Store a;
  public int status = 1;
  public int privacyOptions = 1;
  public boolean updated;

  public b3_2(Context context) { a = new Store(context.getSharedPreferences(context.getPackageName() + "_preferences", 0)); }

  public boolean a() { return updated; }

  public int b() { return privacyOptions; }

  /**
   * The update never fails here: onFailed and params go unused, whereas the consent SDK's update
   * can fail.
   */
  public void c(Activity activity, ConsentRequestParams params, x3.b_2 onUpdated, x3.a_2 onFailed) {
    new Handler(Looper.getMainLooper()).post(() -> {
      a.b.edit().putInt("consent_status", status).apply();
      updated = true;
      onUpdated.b();
    });
  }

  public boolean d() { return updated; }

  public static final class Store {
    public final SharedPreferences b;

    Store(SharedPreferences b) { this.b = b; }
  }
}
