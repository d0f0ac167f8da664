// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package app.adslog;
public class AdLogger {
  public static void error(String message, Throwable cause) { android.util.Log.e("Ads", message, cause); }
}
