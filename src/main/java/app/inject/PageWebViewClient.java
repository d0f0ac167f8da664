/*
 * When the page finishes loading, marks the activity as loaded and evaluates every script held in
 * activity.pendingJs, oldest first, leaving the queue empty.
 */
package app.inject;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldemex.game.MainActivity;

import java.util.ArrayList;

/** The page's WebViewClient: once the page has loaded, held messages go to it in order. */
public final class PageWebViewClient extends WebViewClient {
  public final int kind;
  public final MainActivity activity;

  public PageWebViewClient(int kind, MainActivity activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // From now on TaskRunner kind 4 evaluates at once instead of holding.
    activity.pageLoaded = true;
    // Walks a copy and clears the queue before evaluating, so each held script runs once and none
    // stays queued after this point.
    ArrayList<String> held = new ArrayList<>(activity.pendingJs);
    activity.pendingJs.clear();
    for (String js : held) view.evaluateJavascript(js, null);
  }
}
