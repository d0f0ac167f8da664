// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package app.adsclient;
public class ContentCallbackWrapper {
  public final w1.t_2 callback;

  public ContentCallbackWrapper(w1.t_2 callback) { this.callback = callback; }
}
