/*
 * Holds only a static helper. The SDK check guards setDecorFitsSystemWindows, which exists from
 * API 30 on, so older devices keep their default layout.
 */
package app.window;

import android.os.Build;
import android.view.Window;

/** Window setup shared by the activities. */
public final class WindowHelper {
  private WindowHelper() {}

  /** On API 30 and later the window draws behind the system bars; the content pads itself. */
  public static void enableEdgeToEdge(Window window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(false);
  }
}
