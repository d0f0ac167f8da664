// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper. Loads succeed unless a test sets loadError.
package j2;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ir;

public class a_2 {
  /** When set, interstitial and rewarded loads fail with this message. */
  public static String loadError;

  /**
   * Ignores its arguments and fetches nothing, unlike Google Mobile Ads.
   */
  public static void a(Context context, String adUnit, w1.f_2 request, b_2 callback) {
    deliver(callback, new ir());
  }

  public static void deliver(b_2 callback, Object ad) {
    String error = loadError;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (error != null) callback.b(new w1.k_2(3, error)); else callback.d(ad);
    });
  }
}
