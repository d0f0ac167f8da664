// Stand-in for Google Mobile Ads delegating WebView client internals (merged library code; compile only).
package app.tasks2;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.concurrent.Executor;
public class DelegatingWebViewClient extends WebViewClient {
 public Object lock; public WebView webView; public WebViewClient delegate; public Executor executor;
 public void onInstalled() {}
}
