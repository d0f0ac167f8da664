// Stand-in for the Google consent SDK (not rebuilt): plain. The privacy options form answers closed, or throws when a test sets failure.
package app.consentform;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.seldemex.game.PrivacyCallback;

public class PrivacyOptionsForm {
  public static RuntimeException failure;

  public static void show(Activity activity, PrivacyCallback callback) {
    if (failure != null) throw failure;
    new Handler(Looper.getMainLooper()).post(() -> callback.handle(null));
  }
}
