/*
 * Turns a product-details reply into cached details and, when notifyUser is set, a products event
 * for the page. On a non-zero result code it only reports unavailability. Otherwise it caches each
 * product whose details.a() is non-null, builds the item list and collects the ids from
 * response.t. onDone, when given, is posted to the manager's main-looper handler on both paths,
 * after the cache is updated.
 */
package com.seldemex.game;

import android.os.Handler;

import com.google.android.gms.internal.ads.dn1;

import java.util.List;

import util.JsonBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetailsHandler {

    public final BillingManager manager;
    public final boolean notifyUser;
    public final Runnable onDone;

    public ProductDetailsHandler(BillingManager manager, boolean notifyUser, Runnable onDone) {
        this.manager = manager;
        this.notifyUser = notifyUser;
        this.onDone = onDone;
    }

    public final void onProductsResult(h1.e result, dn1 response) {
        Handler handler = manager.handler;
        MainActivity bridge = manager.bridge;

        // Any non-zero code stops here: nothing is cached and the describeResult text becomes the
        // message.
        if (result.a != 0) {
            if (notifyUser) manager.sendProductsUnavailable(BillingManager.describeResult("Products unavailable", result));
            if (onDone != null) handler.post(onDone);
            return;
        }

        JSONArray items = new JSONArray();
        for (h1.g_2 details : (List<h1.g_2>) response.s) {
            h1.f_2 price = details.a();
            String productId = details.c;
            // Products with a null a() are skipped and not cached, so launchPurchase later reports
            // them unavailable.
            if (price == null) continue;
            manager.productDetails.put(productId, details);
            try {
                items.put(new JSONObject()
                    .put("id", productId)
                    .put("price", price.a)
                    .put("priceMicros", price.b)
                    .put("currency", price.c)
                    .put("title", details.f)
                    .put("description", details.g));
            } catch (JSONException ignored) { }
        }
        JSONArray missingIds = new JSONArray();
        for (h1.j_2 missing : (List<h1.j_2>) response.t) missingIds.put(missing.b);

        // An empty item list goes out with available false and a fixed message, alongside any
        // missing ids; with notifyUser false no event is sent at all.
        if (notifyUser && items.length() == 0) {
            bridge.dispatchToWeb(JsonBuilder.event("products",
                "items", items,
                "available", false,
                "message", "No products found on Google Play.",
                "missing", missingIds));
        } else if (notifyUser) {
            bridge.dispatchToWeb(JsonBuilder.event("products",
                "items", items,
                "available", true,
                "missing", missingIds));
        }
        if (onDone != null) handler.post(onDone);
    }
}
