/*
 * Drives the shop's billing flow and reports each outcome to the page as a JSON event through
 * bridge.dispatchToWeb. Connection attempts run on a main-looper handler, and scheduleReconnect
 * retries after a delay that grows with retryCount; work that needs the client is handed to
 * runWhenReady. queryProducts sends a product request whose answer, handled by
 * ProductDetailsHandler, fills productDetails. launchPurchase opens a purchase only for ids in
 * that cache and records pendingProductId, so onPurchasesUpdated can name the product when results
 * arrive. Failures become a status plus a message through reportPurchaseFailure and
 * describeResult.
 */
package com.seldemex.game;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.bv1;

import d2.l1_2;

import util.JsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// Google Play Billing for the game's in-app shop.
//
// Events sent to the page through MainActivity.dispatchToWeb:
//   products  - items [{id, price, priceMicros, currency, title, description}], available, missing, message
//   purchase  - productId, status (ok|cancel|error|pending|unavailable), token, orderId, message
//   restored  - ok, count, message
//   consumed / acknowledged - token, ok, message

public final class BillingManager {

    public final MainActivity activity;
    public final MainActivity bridge;
    /**
     * Bound to the main looper, so reconnects, runWhenReady work and onDone callbacks posted here
     * all run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public h1.b_2 billingClient;
    /**
     * Product id to details, filled by ProductDetailsHandler for entries whose a() is non-null;
     * launchPurchase reports unavailable for any id not here.
     */
    public final ConcurrentHashMap<String, h1.g_2> productDetails = new ConcurrentHashMap<>();
    public volatile String pendingProductId; // product currently being purchased (a flow is in flight)
    /**
     * Callbacks waiting on the connection; when a connection attempt throws, BillingConnectTask
     * fails and clears all of them.
     */
    public final ArrayList<BillingCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True while a connection attempt is outstanding; BillingConnectTask starts no other attempt
     * until it is cleared.
     */
    public boolean connecting;
    /**
     * Once set, BillingConnectTask and scheduleReconnect make no further connection attempts.
     */
    public boolean closed;
    public boolean restoreQueued;
    /**
     * Number of reconnects scheduled so far; each scheduleReconnect call passes the current value
     * to the backoff and then increments it.
     */
    public int retryCount;
    /**
     * Last connection failure text, written by BillingConnectTask when an attempt throws; it
     * starts as a not-set-up notice.
     */
    public String lastError = "Billing is not set up yet.";

    public BillingManager(MainActivity activity, MainActivity bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    // ---- Connection ---------------------------------------------------------------------------

    public final void scheduleReconnect() {
        // No retry is scheduled once closed or before a client exists, so a closed manager stops
        // rescheduling itself.
        if (closed || billingClient == null) return;
        // retryCount++ passes the count before incrementing, so the first retry uses 0;
        // JsonBuilder.backoffDelay gets a 2000 ms base and a 60000 ms cap.
        long delay = JsonBuilder.backoffDelay(retryCount++, RECONNECT_BASE_MS, RECONNECT_CAP_MS);
        // Kind 1 does not connect itself: after the delay it posts a kind-0 task that makes the
        // attempt.
        handler.postDelayed(new BillingConnectTask(this, 1), delay);
    }

    public final void runWhenReady(BillingCallback callback) {
        // The callback is always posted inside a TaskRunner of kind 1, never run inline, so
        // callers on any thread hand it to the main thread.
        handler.post(new TaskRunner(1, this, callback));
    }

    // ---- Product details & purchase flow ------------------------------------------------------

    public static void queryProducts(BillingManager manager, List<String> productIds, boolean notifyUser, TaskRunner onDone) {
        ArrayList<h1.i_2> products = new ArrayList<>();
        for (String productId : productIds) {
            l1_2 productBuilder = new l1_2(2);
            productBuilder.b = productId;
            // A null id aborts the whole query with IllegalArgumentException, so no request is
            // sent for any of the ids.
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            products.add(new h1.i_2(productBuilder));
        }
        s0.i_2 paramsBuilder = new s0.i_2(6, false);
        // An empty id list also throws here, before the client is called.
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet<String> productTypes = new HashSet<>();
        for (h1.i_2 product : products) {
            productTypes.add("inapp");
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        if ((paramsBuilder.t = com.google.android.gms.internal.play_billing.s_2.j(products)) == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        d1.f_2 params = new d1.f_2();
        params.s = (com.google.android.gms.internal.play_billing.s_2) paramsBuilder.t;
        // The reply goes to a ProductDetailsHandler carrying notifyUser and onDone; with
        // notifyUser false the page gets no products event, and only onDone runs.
        manager.billingClient.e(params, new ProductDetailsHandler(manager, notifyUser, onDone));
    }

    public static void launchPurchase(BillingManager manager, String productId) {
        h1.g_2 details = manager.productDetails.get(productId);
        // Details come only from the cache; an id the query never cached is answered with status
        // unavailable and no purchase opens.
        if (details == null) {
            manager.sendPurchaseStatus(productId, "unavailable", null, null, "Product not found on Google Play.");
            return;
        }
        bv1 paramsBuilder = new bv1(10);
        paramsBuilder.t = details;
        if (details.a() != null) {
            String offerToken = details.a().d;
            if (offerToken != null) {
                paramsBuilder.u = offerToken;
            }
        }
        h1.f_2 offer = details.a();
        if (offer != null) {
            String offerToken = offer.d;
            if (offerToken != null) {
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.u = offerToken;
            }
        }
        List<h1.d> singleParams = Collections.singletonList(new h1.d(paramsBuilder));
        ArrayList<h1.d> productParams = new ArrayList<>(singleParams);
        if (productParams.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        for (h1.d params : productParams) {
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
        }
        a3.c0_2 flowParams = new a3.c0_2();
        // flowParams.s is true when the first product's JSON carries a non-empty packageName.
        flowParams.s = !productParams.get(0).a.b.optString("packageName").isEmpty();
        boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean noExternalId = TextUtils.isEmpty(null);
        if (hasOldPurchase && !noExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.t = new h4.b_2(6);
        flowParams.v = new ArrayList<>();
        flowParams.u = com.google.android.gms.internal.play_billing.s_2.j(productParams);
        // Set before the client call so onPurchasesUpdated, which reads and clears it, can name
        // the product when the result arrives.
        manager.pendingProductId = productId;
        h1.e result;
        try {
            result = manager.billingClient.d(manager.activity, flowParams);
        } catch (RuntimeException e) {
            manager.pendingProductId = null;
            manager.sendPurchaseStatus(productId, "error", null, null, "Could not open Google Play: " + e.getMessage());
            return;
        }
        // A non-zero result.a means the flow did not start; the id is cleared so a later update
        // does not pick it up, and the code is mapped by reportPurchaseFailure.
        if (result.a != 0) {
            manager.pendingProductId = null;
            manager.reportPurchaseFailure(productId, result);
        }
    }

    public final void onPurchasesUpdated(h1.e result, List<h1.h_2> purchases) {
        // The pending id is taken and cleared first, so each launch's id serves one update only.
        String productId = this.pendingProductId;
        this.pendingProductId = null;
        // Code 0 with a list reports each purchase; code 0 with a null list, or any other code,
        // counts as a failure for the pending product.
        if (result.a == 0 && purchases != null) {
            for (h1.h_2 purchase : purchases) reportPurchase(purchase, productId);
            return;
        }
        reportPurchaseFailure(productId, result);
    }

    /** Sends one purchase to the page; productId stands in when the purchase lists no product. */
    public final void reportPurchase(h1.h_2 purchase, String productId) {
        // With no flow pending, productId is null, so an empty purchase.a() list gives a null id.
        String purchasedId = purchase.a().isEmpty() ? productId : (String) purchase.a().get(0);
        // A purchase state of 4 in the purchase JSON means the payment is still pending.
        int state;
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            state = 1;
        } else {
            state = 2;
        }
        String status;
        if (state == 1) {
            status = "ok";
        } else if (state == 2) {
            status = "pending";
        } else {
            status = "error";
        }
        JSONObject json = purchase.c;
        // The "token" key is preferred, falling back to "purchaseToken"; with neither present the
        // token is an empty string.
        String token = json.optString("token", json.optString("purchaseToken"));
        String orderId = purchase.c.optString("orderId");
        // An empty orderId is sent as null; only a pending purchase gets a message, all others
        // send an empty string.
        sendPurchaseStatus(purchasedId, status, token, TextUtils.isEmpty(orderId) ? null : orderId,
            "pending".equals(status) ? "Payment is pending." : "");
    }

    // ---- Shared: Error mapping ----------------------------------------------------------------

    public static String describeResult(String prefix, h1.e result) {
        int code = result.a;
        // Code 0 gives an empty string, so success carries no message. Otherwise, for prefix
        // Purchase, code 3 and debug text x, the result is "Purchase (code 3): x"; with no debug
        // text it ends at "(code 3)".
        if (code == 0) {
            return "";
        }
        String debugMessage = result.c;
        return prefix + " (code " + result.a + ")"
            + (debugMessage != null && !debugMessage.isEmpty() ? ": ".concat(debugMessage) : "");
    }

    public final void reportPurchaseFailure(String productId, h1.e result) {
        int code = result.a;
        String status;
        // Codes -2, -1, 2, 3 and 4 map to unavailable, 1 to cancel, and any other code, 7
        // included, to error.
        if (code == -2 || code == -1) {
            status = "unavailable";
        } else if (code == 1) {
            status = "cancel";
        } else if (code == 2 || code == 3 || code == 4) {
            status = "unavailable";
        } else {
            status = "error";
        }
        sendPurchaseStatus(productId, status, null, null, describeResult("Purchase", result));
        // Code 7 also hands a RestorePurchasesAction to runWhenReady, after the purchase event has
        // been sent.
        if (code == 7) {
            runWhenReady(new RestorePurchasesAction(this));
        }
    }

    public final void sendPurchaseStatus(final String productId, final String status, final String token, final String orderId, final String message) {
        bridge.dispatchToWeb(JsonBuilder.event("purchase",
            "productId", productId,
            "status", status,
            "token", token,
            "orderId", orderId,
            "message", message));
    }

    public final void sendProductsUnavailable(final String message) {
        // Sends an empty item list with available false and no missing field; used when a product
        // query cannot be answered.
        bridge.dispatchToWeb(JsonBuilder.event("products",
            "items", new JSONArray(),
            "available", false,
            "message", message));
    }

    private static final long RECONNECT_BASE_MS = 2000;
    private static final long RECONNECT_CAP_MS = 60000;
}
