// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper. A rewarded ad: showing earns the reward, then reports it dismissed.
package com.google.android.gms.internal.ads;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adsclient.RemoteAdService;

public class uw {
  public final RemoteAdService c = new RemoteAdService();

  public static void a(Context context, String adUnit, w1.f_2 request, j2.b_2 callback) {
    j2.a_2.deliver(callback, new uw());
  }

  public void b(Activity activity, com.seldemex.game.RewardEarnedListener reward) {
    new Handler(Looper.getMainLooper()).post(() -> {
      reward.onUserEarnedReward();
      if (c.s != null) c.s.a();
    });
  }
}
