// Stand-in for the Google consent SDK (not rebuilt): plain. The consent library's entry point, one per application.
package com.google.android.gms.internal.consent_sdk;
import android.content.Context;

public class d {
  private static d instance;
  public final Context context;
  public Object b, c, d, e_2, f, g, h, i;

  d(Context context) { this.context = context; h = e7.a(new b3_2(context)); }

  public static synchronized d q(Context context) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.context != app) instance = new d(app);
    return instance;
  }
}
