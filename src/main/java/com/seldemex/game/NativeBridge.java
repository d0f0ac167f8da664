/*
 * Receives calls from page script through window.CKNative and turns them into work for the
 * billing, ads, update, HTTP and reminder managers. Billing operations go through
 * billing.runWhenReady as PurchaseAction objects whose code picks the operation (0 buy, 1 consume,
 * 2 acknowledge, 3 product query) or as a RestorePurchasesAction. Ad work is posted to
 * ads.mainHandler, and UI-bound reminder and update steps run through runOnUiThread. Most outcomes
 * reach the page later through dispatchToWeb, while the getters and boolean methods answer
 * synchronously and return a fixed fallback when something throws. The installer package is looked
 * up once here and reused by appInfo and installUpdate.
 */
package com.seldemex.game;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;

import app.bridge.DispatchAdapter;
import app.updates.UpdateManager;

import com.google.android.gms.internal.consent_sdk.b3_2;
import com.google.android.gms.internal.measurement.b8;
import com.google.android.gms.internal.measurement.o8;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import notifications.NotificationManagerCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.JsonBuilder;

/** The bridge object exposed to the page as `window.CKNative`. Its methods are called on a
 *  WebView background thread. */
final class NativeBridge {
  public final MainActivity activity;
  public final BillingManager billing;
  public final AdManager ads;
  public final UpdateManager updater;
  public final WebRequestBridge http;
  public final ReminderScheduler reminders;
  public final DispatchAdapter analytics;
  /** Which store (if any) installed this copy, cached at init. */
  public final String installer;

  public NativeBridge(MainActivity activity, BillingManager billing, AdManager ads,
      UpdateManager updater, WebRequestBridge http, ReminderScheduler reminders,
      DispatchAdapter analytics) {
    this.activity = activity;
    this.billing = billing;
    this.ads = ads;
    this.updater = updater;
    this.http = http;
    this.reminders = reminders;
    this.analytics = analytics;
    String pkg = activity.getPackageName();
    PackageManager pm = activity.getPackageManager();
    String source = null;
    try {
      // API 30 and above use the install-source API; older levels use the deprecated per-package
      // installer query.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        source = pm.getInstallSourceInfo(pkg).getInstallingPackageName();
      } else {
        @SuppressWarnings("deprecation") String s = pm.getInstallerPackageName(pkg);
        source = s;
      }
    } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
      // An unknown installer is reported as an empty string.
    }
    // A missing or unreadable installer becomes "", so the comparisons with the Play Store package
    // below never see null.
    installer = source == null ? "" : source;
  }

  @JavascriptInterface public void acknowledge(String token) {
    // A null or empty token is answered at once with ok false instead of being queued for billing.
    if (token != null && !token.isEmpty()) {
      billing.runWhenReady(new PurchaseAction(billing, token, 2));
      return;
    }
    billing.bridge.dispatchToWeb(
        JsonBuilder.event("acknowledged", "token", token, "ok", Boolean.FALSE, "message", "No token."));
  }

  /** `{"interstitial":bool,"rewarded":bool,"privacyOptions":bool}` */
  @JavascriptInterface public String adsReady() {
    boolean privacyOptions;
    try {
      b3_2 consent = ads.consentInfo;
      // privacyOptions is true only when consent info exists and its b() returns 3; anything else,
      // including an exception, reports false.
      privacyOptions = consent != null && consent.b() == 3;
    } catch (RuntimeException e) {
      privacyOptions = false;
    }
    // Returned as-is if building the JSON throws, so the page always gets an object with all three
    // keys.
    String result = "{\"interstitial\":false,\"rewarded\":false,\"privacyOptions\":false}";
    try {
      result = new JSONObject()
          .put("interstitial", ads.interstitialAd != null)
          .put("rewarded", ads.rewardedAd != null)
          .put("privacyOptions", privacyOptions)
          .toString();
    } catch (JSONException ignored) {
    }
    return result;
  }

  @JavascriptInterface public String appInfo() {
    try {
      // fromPlay and canSelfUpdate come from the same installer check and are always opposites:
      // with installer "", fromPlay is false and canSelfUpdate is true.
      return new JSONObject()
          .put("versionName", "2.8")
          .put("versionCode", 19)
          .put("packageName", activity.getPackageName())
          .put("installer", installer)
          .put("fromPlay", "com.android.vending".equals(installer))
          .put("canSelfUpdate", !"com.android.vending".equals(installer))
          .put("billing", true)
          .put("ads", true)
          .put("notify", true)
          .put("http", true)
          .put("analytics", (FirebaseAnalytics) analytics.target != null)
          .toString();
    } catch (JSONException e) {
      // An empty object is the fallback when building the JSON throws.
      return "{}";
    }
  }

  @JavascriptInterface public void buy(String productId) {
    if (productId != null && !productId.isEmpty()) {
      billing.runWhenReady(new PurchaseAction(billing, productId, 0));
      return;
    }
    // A null or empty id is reported through sendPurchaseStatus as an error.
    billing.sendPurchaseStatus(productId, "error", null, null, "No product id.");
  }

  @JavascriptInterface public void cancel(String id) {
    try {
      // Any RuntimeException from cancelling is swallowed, and the page gets no reply either way.
      ReminderScheduler.cancelReminder(activity, id);
    } catch (RuntimeException e) {
      // the web-side contract is fire-and-forget
    }
  }

  @JavascriptInterface public void consume(String token) {
    if (token != null && !token.isEmpty()) {
      billing.runWhenReady(new PurchaseAction(billing, token, 1));
      return;
    }
    billing.bridge.dispatchToWeb(
        JsonBuilder.event("consumed", "token", token, "ok", Boolean.FALSE, "message", "No token."));
  }

  /** Only hosts on the allowlist are fetched; anything else is answered as blocked. */
  @JavascriptInterface public void httpGet(String url, String id) {
    // The same allowlist is checked here and also passed into the HttpRequest.
    Set<String> allowedHosts = SafeHttp.BASIC_HOSTS;
    URL safe = SafeHttp.toSafeUrl(url, allowedHosts);
    if (safe == null) {
      // A blocked URL is answered to the page under the caller's id through dispatchToWeb, since
      // this method returns nothing.
      http.activity.dispatchToWeb(WebRequestBridge.blockedResponse(id));
      return;
    }
    Map<String, String> headers = new LinkedHashMap<>();
    headers.put("Accept", "application/json, text/plain, */*");
    // The request sends the original url string and the allowlist, with a fixed Accept header and
    // a null body.
    http.dispatchRequest(new HttpRequest("GET", url, headers, null, allowedHosts), id);
  }

  @JavascriptInterface public void httpRequest(String method, String urlStr, String headersJson,
      String bodyStr, String idStr) {
    try {
      this.http.sendRequest(method, urlStr, headersJson, bodyStr, idStr);
    } catch (RuntimeException e) {
      // The web-side contract is fire-and-forget.
    }
  }

  /** Downloads and installs an update; copies installed from Google Play are refused. */
  @JavascriptInterface public void installUpdate(String url) {
    // Checks run in a fixed order, and each one that fails ends the call: Play Store install, then
    // host allowlist, then install permission, then a download already running.
    boolean fromPlay = "com.android.vending".equals(installer);
    MainActivity updaterActivity = updater.activity;
    if (fromPlay) {
      updater.showMessage(
          "This copy was installed from Google Play; update it from the Play Store.");
      return;
    }
    if (SafeHttp.toSafeUrl(url, SafeHttp.STORAGE_HOSTS) == null) {
      updater.showMessage("Update address not allowed.");
      return;
    }
    // Without the "install unknown apps" grant the install cannot proceed; ask for it first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && !updaterActivity.getPackageManager().canRequestPackageInstalls()) {
      updaterActivity.runOnUiThread(new DeferredAction(2, updater));
      updater.host.dispatchToWeb(JsonBuilder.event("update", "status", "permission"));
      return;
    }
    // The flag moves from false to true atomically before the download task is queued, so a second
    // call that arrives in the meantime gets the busy message.
    if (!updater.downloading.compareAndSet(false, true)) {
      updater.showMessage("An update is already downloading.");
      return;
    }
    updater.executor.execute(new TaskRunner(5, updater, url));
  }

  @JavascriptInterface public boolean logEvent(String name, String paramsJson) {
    try {
      // Any RuntimeException becomes false, the same as a rejected event.
      return analytics.logEvent(name, paramsJson);
    } catch (RuntimeException e) {
      return false;
    }
  }

  /** "granted", "prompt" or "denied", read from the live permission state. */
  @JavascriptInterface public String notifyState() {
    try {
      MainActivity activity = reminders.activity;
      // Below API 33 there is no runtime permission, so permitted is true and only the app-level
      // notification switch decides.
      boolean runtimePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
      boolean permitted = !runtimePermission || ReminderScheduler.canPostNotifications(activity);
      boolean showRationale = runtimePermission && !permitted
          && activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
      boolean enabled = new NotificationManagerCompat(activity).notificationManager.areNotificationsEnabled();
      boolean deniedForGood = activity.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE)
          .getBoolean("perm.deniedForGood", false);
      if (!runtimePermission) {
        if (!enabled) {
          return "denied";
        }
      } else {
        // On API 33 and above an ungranted permission is "prompt" unless deniedForGood is stored
        // and no rationale is due; for example, permitted false, showRationale false and
        // deniedForGood true gives "denied". deniedForGood is the flag MainActivity writes in
        // onRequestPermissionsResult.
        if (!permitted) {
          if (showRationale || !deniedForGood) {
            return "prompt";
          }
          return "denied";
        }
        // Granted but with notifications switched off for the app still reports "denied".
        if (!enabled) {
          return "denied";
        }
      }
      return "granted";
    } catch (RuntimeException ignored) {
    }
    // Reached only when a RuntimeException was thrown above.
    return "denied";
  }

  /** Takes a JSON array of product ids; empty and repeated ids are skipped. */
  @JavascriptInterface public void queryProducts(String idsJson) {
    ArrayList<String> ids = new ArrayList<>();
    try {
      // Null or malformed input lands in the catch and is reported as an unavailable product list.
      JSONArray array = new JSONArray(idsJson);
      for (int i = 0; i < array.length(); i++) {
        String id = array.optString(i, "");
        // Empty entries and repeats are dropped, and first-seen order is kept: ["a","","a","b"]
        // becomes [a, b].
        if (!id.isEmpty() && !ids.contains(id)) {
          ids.add(id);
        }
      }
    } catch (JSONException | RuntimeException e) {
      billing.sendProductsUnavailable("Product list is not a JSON array of ids.");
      return;
    }
    // An array with no usable ids is reported as unavailable instead of being queried.
    if (ids.isEmpty()) {
      billing.sendProductsUnavailable("No product ids.");
      return;
    }
    billing.runWhenReady(new PurchaseAction(billing, ids, 3));
  }

  @JavascriptInterface public void requestNotify() {
    // DeferredAction code 1 runs on the UI thread, and this method returns nothing to the page.
    reminders.activity.runOnUiThread(new DeferredAction(1, reminders));
  }

  @JavascriptInterface public void restore() {
    billing.runWhenReady(new RestorePurchasesAction(billing));
  }

  /** JS numbers cross the bridge as strings. */
  @JavascriptInterface public boolean schedule(String id, String text, String fireAtMs,
      String title) {
    try {
      // The arguments are passed in a different order than they arrive: fireAtMs moves ahead of
      // title and text, and fireAtMs is handed over still as a string.
      return ReminderScheduler.scheduleReminder(activity, id, fireAtMs, title, text);
    } catch (RuntimeException e) {
      return false;
    }
  }

  /** Rejects invalid or reserved names; values are cut to 36 chars without splitting a
   *  surrogate pair. */
  @JavascriptInterface public boolean setUserProperty(String name, String value) {
    try {
      // Without a Firebase instance, a null name, a name that fails NAME_PATTERN, or a thrown
      // exception, the result is false.
      FirebaseAnalytics firebase = (FirebaseAnalytics) analytics.target;
      if (firebase != null) {
        if (name != null) {
          if (PropertyRules.NAME_PATTERN.matcher(name).matches()) {
            // Lowercasing with Locale.ROOT makes the reserved-prefix check case-insensitive and
            // independent of the device language.
            String lower = name.toLowerCase(Locale.ROOT);
            boolean reserved = false;
            for (String prefix : ParamFilter.reservedPrefixes) {
              if (lower.startsWith(prefix)) {
                reserved = true;
                break;
              }
            }
            if (!reserved) {
              if (value != null && !value.isEmpty()) {
                // For a 40-char value with a high surrogate at index 35, the cut is made at 35 so
                // the surrogate pair is not split; otherwise the cut is made at 36.
                if (value.length() > 36) {
                  value = value.substring(0, Character.isHighSurrogate(value.charAt(35)) ? 35 : 36);
                }
              } else {
                // An empty value is sent as null.
                value = null;
              }
              o8 sdk = firebase.a;
              sdk.a(new b8(sdk, name, value));
              return true;
            }
            return false;
          }
        }
      }
    } catch (RuntimeException ignored) {
    }
    return false;
  }

  @JavascriptInterface public void showAdPrivacyOptions() {
    // MainTask code 0 shows the privacy options form on the ads handler's thread.
    ads.mainHandler.post(new MainTask(ads, 0));
  }

  @JavascriptInterface public void showInterstitial() {
    // MainTask code 2 shows the interstitial only if one is loaded and none is showing; otherwise
    // the page gets "notready".
    ads.mainHandler.post(new MainTask(ads, 2));
  }

  @JavascriptInterface public void showRewarded(String placement) {
    // The rewarded show is posted as TaskRunner code 0 with the placement string passed through
    // unchanged.
    ads.mainHandler.post(new TaskRunner(0, ads, placement));
  }
}
