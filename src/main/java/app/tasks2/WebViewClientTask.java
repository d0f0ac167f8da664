/*
 * Installs a DelegatingWebViewClient on its WebView: kind 0 does the install on the calling
 * thread, and any other kind posts a new kind-0 task to the owner's executor.
 */
package app.tasks2;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.inject.AppComponents;
import support.PageCache;
import webcompat.WebViewClients;
import webkit.WebFeatures;

public final class WebViewClientTask implements Runnable {
 public final int kind;
 public final DelegatingWebViewClient owner;
public WebViewClientTask(DelegatingWebViewClient client, int mode) {
this.kind = mode;
this.owner = client; }
@Override
public final void run() {
switch (this.kind) {
case 0: {
// Installs the owner as the WebView's client, keeping any existing client as its delegate.
DelegatingWebViewClient client = this.owner;
// The lock serializes installs on the same client, and a null webView skips the install.
synchronized (client.lock) {
WebView webView = client.webView;
if (webView != null) {
WebViewClient webViewClient = null;
boolean resolved = false;
try {
 PageCache pageCache = AppComponents.INSTANCE.pageCache;
 // API 26 and up read the client directly; older releases need the GET_WEB_VIEW_CLIENT feature,
 // and a RuntimeException there is reported and treated as unreadable.
 if (Build.VERSION.SDK_INT >= 26) {
 webViewClient = webView.getWebViewClient();
 resolved = true;
 } else if (WebFeatures.isSupported("GET_WEB_VIEW_CLIENT")) {
 try {
 webViewClient = WebViewClients.getClient(webView);
 resolved = true;
} catch (RuntimeException e) {
 AppComponents.INSTANCE.networkMonitor.report("AdUtil.getWebViewClient", e);
 } }
} catch (IllegalStateException e) {
 return;
}
// The current client can't be read on this device.
if (!resolved) {
 return;
}
 // If the owner is already installed nothing changes; a null previous client leaves delegate as it
 // was.
 if (webViewClient != client) {
 if (webViewClient != null) {
 client.delegate = webViewClient;
 }
 webView.setWebViewClient(client);
 client.onInstalled();
 }
}
}
return;
}
default: {
// Re-posts the install step to the owner's executor.
DelegatingWebViewClient client = this.owner;
WebViewClientTask task = new WebViewClientTask(client, 0);
client.executor.execute(task);
return;
}
}
}
}
