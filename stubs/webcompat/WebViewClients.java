// Stand-in for AndroidX WebKit internals (merged library code; compile only).
package webcompat;
import android.webkit.WebView;
import android.webkit.WebViewClient;
/**
 * Always null; AndroidX returns the WebView's current client.
 */
public class WebViewClients { public static WebViewClient getClient(WebView w) { return null; } }
