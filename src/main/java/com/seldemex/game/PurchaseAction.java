/*
 * Billing work for a BillingManager, picked by kind. The argument holds a product id or purchase
 * token for kinds 0 to 2, or a list of product ids for any other kind. execute performs the work,
 * and fail reports the given message as the event matching the kind: a purchase status, a consumed
 * or acknowledged reply, or a products-unavailable event.
 */
package com.seldemex.game;

import d2.l1_2;
import d2.l2_2;
import listeners.BillingResponseListener;
import util.JsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseAction implements BillingCallback {

    public final int kind;
    public final BillingManager manager;
    public final Serializable argument; // String or ArrayList, depending on kind

    public PurchaseAction(BillingManager manager, Serializable argument, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.argument = argument;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                String productId = (String)this.argument;
                // A cached product opens the purchase at once; otherwise its details are queried
                // without notifying the page, and a TaskRunner of kind 3 gets this action and the
                // id for when the query ends.
                if (manager.productDetails.containsKey(productId)) {
                    BillingManager.launchPurchase(manager, productId);
                    return;
                }
                List<String> productIds = Collections.singletonList(productId);
                TaskRunner callback = new TaskRunner(3, this, productId);
                BillingManager.queryProducts(manager, productIds, false, callback);
                return;
            }
            case 1: {
                h1.b_2 client = this.manager.billingClient;
                String purchaseToken = (String)this.argument;
                l2_2 params = new l2_2();
                params.s = purchaseToken;
                // The token goes into l2_2.s and to client.b; a BillingResponseListener of kind 3
                // gets this action and the token for the reply.
                client.b(new BillingResponseListener(3, this, purchaseToken), params);
                return;
            }
            case 2: {
                h1.b_2 client = this.manager.billingClient;
                String purchaseToken = (String)this.argument;
                l1_2 params = new l1_2(1);
                params.b = purchaseToken;
                // Same pattern with an l1_2 of kind 1 passed to client.a, answered through a
                // BillingResponseListener of kind 4.
                client.a(params, new BillingResponseListener(4, this, purchaseToken));
                return;
            }
            default: {
                @SuppressWarnings("unchecked")
                ArrayList<String> productIds = (ArrayList<String>)this.argument;
                // notifyUser is true and onDone is null, so the page gets the products event and
                // nothing runs afterwards.
                BillingManager.queryProducts(this.manager, productIds, true, null);
                return;
            }
        }
    }

    @Override
    public final void fail(String message) {
        switch (this.kind) {
            case 0: {
                String productId = (String)this.argument;
                // A purchase that could not start is reported as unavailable, with the given
                // message.
                manager.sendPurchaseStatus(productId, "unavailable", null, null, message);
                return;
            }
            case 1: {
                this.manager.bridge.dispatchToWeb(JsonBuilder.event("consumed",
                    "token", (String)this.argument, "ok", false, "message", message));
                return;
            }
            case 2: {
                this.manager.bridge.dispatchToWeb(JsonBuilder.event("acknowledged",
                    "token", (String)this.argument, "ok", false, "message", message));
                return;
            }
            default: {
                this.manager.sendProductsUnavailable(message);
                return;
            }
        }
    }
}
