// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package com.google.android.gms.ads;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seldemex.game.AdsInitListener;

public class MobileAds {
  public static void a(Context context, AdsInitListener listener) {
    new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
  }
}
