// Stand-in for Google Mobile Ads WebView holder internals (merged library code; compile only).
package app.tasks2;
import android.webkit.WebView;
public class WebViewHolder { public WebView webView; }
