// Stand-in for the WebView support library boundary (merged library code; compile only).
package org.chromium.support_lib_boundary;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface {
  void onPostMessage(WebView view, InvocationHandler message, Uri origin, boolean isMainFrame, InvocationHandler replyProxy);

  String[] getSupportedFeatures();
}
