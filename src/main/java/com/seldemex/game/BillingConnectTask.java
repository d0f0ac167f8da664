/*
 * Runs one of two connection jobs for a BillingManager, chosen by kind. Kind 0 checks the
 * manager's closed and connecting flags and the client's own state, then calls client.f with a
 * BillingStateListener for the manager on the calling thread. If that call throws a
 * RuntimeException, every callback waiting in pendingCallbacks is failed with the recorded error.
 * Any other kind only posts a new kind-0 task to the manager's main-looper handler, so a delayed
 * reconnect from scheduleReconnect still makes its attempt on the main thread.
 */
package com.seldemex.game;

import android.os.Handler;

import java.util.ArrayList;

import listeners.BillingStateListener;

public final class BillingConnectTask implements Runnable {

    public final int kind;
    public final BillingManager billingManager;

    public BillingConnectTask(BillingManager manager, int kind) {
        this.kind = kind;
        this.billingManager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BillingManager manager = this.billingManager;
                if (!manager.closed) {
                    if (manager.billingClient != null) {
                        // connecting stays true while an attempt is outstanding, so repeated runs
                        // do not start a second one; it is reset on failure here and by
                        // DeferredAction kind 0.
                        if (!manager.connecting) {
                            h1.b_2 client = manager.billingClient;
                            // canConnect is true only when client.z_2 is false and client.H()
                            // returns false.
                            boolean canConnect = client.z_2 ? false : !client.H();
                            if (canConnect) {
                                manager.connecting = true;
                                try {
                                    client.f(new BillingStateListener(manager));
                                } catch (RuntimeException exception) {
                                    manager.connecting = false;
                                    String errorMessage = "Billing could not connect: " + exception.getMessage();
                                    manager.lastError = errorMessage;
                                    // The callbacks are copied and the list cleared before
                                    // notifying, so the loop walks a snapshot that a callback's
                                    // fail cannot change underneath it.
                                    ArrayList<BillingCallback> pending = new ArrayList<BillingCallback>(manager.pendingCallbacks);
                                    manager.pendingCallbacks.clear();
                                    for (BillingCallback callback : pending) {
                                        callback.fail(errorMessage);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                BillingManager manager = this.billingManager;
                Handler handler = manager.handler;
                BillingConnectTask task = new BillingConnectTask(manager, 0);
                handler.post(task);
                return;
            }
        }
    }
}
