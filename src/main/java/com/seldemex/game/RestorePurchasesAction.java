/*
 * execute passes a CallbackTask collector for this action to the static h1.b_2.h call together
 * with 30000L, and fail sends ok false with a count of 0.
 */
package com.seldemex.game;

import com.google.android.gms.internal.ads.vs0;
import tasks.CallbackTask;
import util.JsonBuilder;

// Queries the user's purchases on Play; a failure is reported to the page as a "restored" event.
public final class RestorePurchasesAction implements BillingCallback {

    public final BillingManager manager;

    public RestorePurchasesAction(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        h1.b_2 client = this.manager.billingClient;
        CallbackTask collector = new CallbackTask(1, this);
        c2.g_2 task = new c2.g_2(client, collector);
        vs0 onTimeouts = new vs0(19, client, collector);
        // When h returns null, the collector is called at once with the result of client.l(),
        // after client.u(25, 9, result), so it still gets an answer on that path.
        if (h1.b_2.h(task, 30000L, onTimeouts, client.i(), client.g()) == null) {
            h1.e result = client.l();
            client.u(25, 9, result);
            collector.f(result, com.google.android.gms.internal.play_billing.w_2.w);
        }
    }

    @Override
    public final void fail(String message) {
        this.manager.bridge.dispatchToWeb(JsonBuilder.event("restored", "ok", false, "count", 0, "message", message));
    }
}
