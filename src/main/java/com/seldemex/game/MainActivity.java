package com.seldemex.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.bridge.DispatchAdapter;
import app.config.ConfigValue;
import app.consent.ConsentRequestParams;
import app.inject.PageWebViewClient;
import app.support.BillingClientBuilder;
import app.updates.UpdateManager;
import app.window.WindowHelper;

import com.google.android.gms.internal.consent_sdk.b3_2;
import com.google.android.gms.internal.consent_sdk.e7;

import h1.b_2;

import java.util.ArrayList;

import notifications.NotificationManagerCompat;

import org.json.JSONObject;

/** Hosts the game's WebView. Values handed to page scripts are always encoded with
 *  JSONObject.quote(). Back button: the page decides through window.__ckBack. */
public class MainActivity extends Activity {
  public static final int DEFAULT_MODE = 0;

  public boolean pageLoaded;
  public boolean destroyed;
  public WebView webView;
  public BillingManager billing;
  public AdManager ads;
  public UpdateManager updater;
  public WebRequestBridge http;
  public ReminderScheduler reminders;
  public DispatchAdapter analytics;

  public final ArrayList<String> pendingJs = new ArrayList<>();

  /** Sends a message to the page's window.ckNative handler on the UI thread. */
  public final void dispatchToWeb(JSONObject message) {
    // The serialized message is quoted into a single JS string literal, so the page receives a
    // string and must parse it. The guard skips the call while window.ckNative is not yet defined.
    String js = "window.ckNative&&window.ckNative(" + JSONObject.quote(message.toString()) + ")";
    // Posted to the UI thread because WebView may only be used there, and callers include bridge
    // methods running on a background thread.
    runOnUiThread(new TaskRunner(4, this, js));
  }

  /** The page decides whether back closes an in-page modal; it answers '1' or '0'. */
  @Override public final void onBackPressed() {
    // The result arrives asynchronously as a quoted '1' or '0' and is handled by
    // ResultFinishCallback.
    webView.evaluateJavascript("(window.__ckBack&&window.__ckBack())?'1':'0'",
        new ResultFinishCallback(this));
  }

  @SuppressLint("SetJavaScriptEnabled") // Enabled on local assets.
  @Override public final void onCreate(Bundle state) {
    super.onCreate(state);
    webView = new WebView(this);
    webView.setBackgroundColor(DEFAULT_BG);
    WebSettings s = webView.getSettings();
    s.setJavaScriptEnabled(true);
    s.setDomStorageEnabled(true);
    s.setMediaPlaybackRequiresUserGesture(false);
    s.setAllowFileAccess(true);
    // Pin the text size so the layout does not follow the system font scale.
    s.setTextZoom(100);
    webView.setWebViewClient(new PageWebViewClient(1, this));
    webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

    // Created before AdManager, because analytics::setConsent evaluates its receiver immediately and
    // would throw on null.
    analytics = new DispatchAdapter(this);
    // Managers follow this activity lifecycle.
    billing = new BillingManager(this, this);
    ads = new AdManager(this, this, analytics::setConsent);
    updater = new UpdateManager(this, this);
    http = new WebRequestBridge(this);
    reminders = new ReminderScheduler(this, this);
    // Exposed to the page as window.CKNative.
    webView.addJavascriptInterface(
        new NativeBridge(this, billing, ads, updater, http, reminders, analytics), "CKNative");

    FrameLayout root = new FrameLayout(this);
    root.setBackgroundColor(DEFAULT_BG);
    root.addView(webView, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Edge-to-edge drawing and the insets listener apply only on API 30 and later; older versions
    // keep the default window layout.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowHelper.enableEdgeToEdge(getWindow()); // draw edge-to-edge
      root.setOnApplyWindowInsetsListener(new InsetsPaddingListener());
    }
    setContentView(root);
    // On recreation, the saved WebView state is restored instead of loading index.html again.
    if (state != null) webView.restoreState(state);
    else webView.loadUrl("file:///android_asset/index.html");

    // Connect to billing; a failure is kept as a message instead of crashing.
    // Stays true unless building the client throws; only then is the first BillingConnectTask not
    // posted.
    boolean billingStarted = true;
    try {
      Context appContext = billing.activity.getApplicationContext();
      BillingClientBuilder builder = new BillingClientBuilder(appContext);
      builder.listener = billing;
      builder.pendingParams = new ConfigValue(6);
      builder.enabled = true;
      billing.billingClient = builder.build();
    } catch (RuntimeException e) {
      billing.billingClient = null;
      billing.lastError = "Billing could not start: " + e.getMessage();
      billingStarted = false;
    }
    if (billingStarted) billing.handler.post(new BillingConnectTask(billing, 0));
    // Reminders are rescheduled only on a fresh start, not when the activity is recreated from
    // saved state.
    if (state == null) ReminderScheduler.rescheduleAll(this, false);

    // Request a consent status update before ads start.
    MainActivity adsActivity = ads.activity;
    // Any RuntimeException here also skips initAds, so ads stay uninitialized for this
    // activity instance.
    try {
      b3_2 consent = (b3_2) ((e7) com.google.android.gms.internal.consent_sdk.d.q(adsActivity).h).d();
      ads.consentInfo = consent;
      consent.c(adsActivity, new ConsentRequestParams(), new ConsentFormLoader(ads),
          new ConsentFormLoader(ads));
      ads.initAds();
    } catch (RuntimeException ignored) {
    }
  }

  @Override public final void onDestroy() {
    // Flags are set before anything else so that pending work sees the activity as destroyed.
    destroyed = true;
    // Detach the managers from this activity.
    billing.closed = true;
    // A null token removes every pending callback and message on this handler.
    billing.handler.removeCallbacksAndMessages(null);
    billing.pendingCallbacks.clear();
    b_2 client = billing.billingClient;
    if (client != null) {
      try {
        client.endConnection();
      } catch (RuntimeException ignored) {
      }
    }
    ads.disabled = true;
    ads.mainHandler.removeCallbacksAndMessages(null);
    ads.interstitialAd = null;
    ads.rewardedAd = null;
    updater.executor.shutdownNow();
    http.executor.shutdownNow();
    // The interface is removed before destroy so the page can no longer reach the bridge.
    webView.removeJavascriptInterface("CKNative");
    webView.destroy();
    super.onDestroy();
  }

  @Override public final void onPause() {
    super.onPause();
    // Calls window.__ckBack on pause only if __ck.B exists, the game is not over and #modal is
    // hidden. If #modal is missing, the script throws inside the page, not here.
    webView.evaluateJavascript(
        "window.__ck&&window.__ck.B&&!window.__ck.B.over&&window.__ckBack&&"
            + "document.querySelector('#modal').hidden&&window.__ckBack()", null);
    webView.onPause();
  }

  /** Records the notification permission result; a denial that Android will not ask about
   *  again is stored as deniedForGood. */
  @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    MainActivity activity = reminders.activity;
    // Only request code 7301 is handled, and only on API 33 and later, where POST_NOTIFICATIONS is
    // a runtime permission.
    if (requestCode == 7301 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      reminders.permissionRequested = false;
      // Empty results mean the request was cancelled, so the stored flag is left unchanged.
      boolean answered = grantResults.length > 0;
      boolean granted = answered && grantResults[0] == PackageManager.PERMISSION_GRANTED;
      if (answered) {
        boolean rationale =
            activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
        boolean rationaleShown = reminders.rationaleShown;
        long elapsed = SystemClock.elapsedRealtime() - reminders.permissionRequestedAt;
        // An answer within 400 ms came from the system, not from the user.
        boolean deniedForGood = !granted && !rationale && (rationaleShown || elapsed < 400L);
        // A denial 120 ms after the request with no rationale is stored as true. The same denial
        // after 3 s, with rationaleShown false, is stored as false.
        activity.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE).edit()
            .putBoolean("perm.deniedForGood", deniedForGood).apply();
      }
      // Granted is reported only when the permission is held and notifications are also enabled
      // for the app.
      reminders.reportPermission(
          granted && new NotificationManagerCompat(activity).notificationManager.areNotificationsEnabled());
    }
  }

  @Override public final void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override public final void onSaveInstanceState(Bundle out) {
    super.onSaveInstanceState(out);
    // Pairs with restoreState in onCreate.
    webView.saveState(out);
  }

  private static final int DEFAULT_BG = 0xFF120D22; // dark background behind the page
}
