/*
 * Runs one of several unrelated jobs chosen by kind, casting owner and arg to the types each case
 * expects; pairing a kind with the wrong objects fails with ClassCastException. Kind 0 shows a
 * cached rewarded ad, kinds 1 to 3 drive billing, and kind 4 runs page JavaScript. Kinds 5 and 6
 * download and then install an update, with kind 5 handing its file to kind 6 on the UI thread.
 * Kinds 7 to 12 act on the given future, holder, factory or callable, and any other kind finishes
 * a JobService job.
 */
package com.seldemex.game;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.uw;
import com.google.common.util.concurrent.ListenableFuture;

import d4.l0_2;

import app.updates.UpdateManager;

import util.JsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.BillingStateListener;

/** Runnable that performs one of several tasks, selected by {@code kind}. */
public final class TaskRunner implements Runnable {
  public final int kind;

  public TaskRunner(int kind, Object owner, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  public final Object owner;
  public final Object arg;

  @Override
  public final void run() {
    switch (kind) {
      // Shows the rewarded ad if one is ready.
      case 0: {
        AdManager a = (AdManager) owner;
        String tag = (String) arg;
        uw ad = a.rewardedAd;
        // The ad is cleared from rewardedAd before showing, so it is shown once and the guard in
        // loadRewarded no longer blocks. adShowing stays set until RewardedContentCallback clears
        // it.
        if (!a.disabled && ad != null && !a.adShowing) {
          a.rewardedAd = null;
          a.adShowing = true;
          ad.c.s = new RewardedContentCallback(a, tag);
          ad.b(
              a.activity,
              new RewardEarnedListener(2, a, tag));
        } else {
          a.sendAdEvent("rewarded", tag, "notready");
        }
        return;
      }
      // Runs a billing action once the client is connected, or queues it and connects.
      case 1: {
        BillingManager b = (BillingManager) owner;
        BillingCallback action = (BillingCallback) arg;
        if (b.closed) return;
        h1.b_2 client = b.billingClient;
        if (client == null) {
          action.fail(b.lastError);
        } else if (client.z_2 ? true : client.H()) {
          action.execute();
        } else {
          b.pendingCallbacks.add(action);
          b.handler.post(new BillingConnectTask(b, 0));
        }
        return;
      }
      // Billing setup finished
      case 2: {
        BillingStateListener holder = (BillingStateListener) owner;
        h1.e result = (h1.e) arg;
        BillingManager b = (BillingManager) holder.owner;
        ArrayList queue = b.pendingCallbacks;
        b.connecting = false;
        if (b.closed) return;
        if (result.a == 0) {
          b.retryCount = 0;
          // The queue is copied and cleared before running, so actions added to pendingCallbacks
          // during these calls stay queued instead of disturbing this loop.
          ArrayList ops = new ArrayList(queue);
          queue.clear();
          for (int i = 0, n = ops.size(); i < n; i++) ((BillingCallback) ops.get(i)).execute();
          // While restoreQueued stays set, later successful setups do not queue the restore again.
          if (!b.restoreQueued) {
            b.restoreQueued = true;
            b.runWhenReady(new RestorePurchasesAction(b));
          }
        } else {
          // The reason is kept in lastError, which case 1 passes to fail while billingClient is
          // null. A reconnect is scheduled unless result.a is 3.
          String reason = BillingManager.describeResult("Billing unavailable", result);
          b.lastError = reason;
          ArrayList ops = new ArrayList(queue);
          queue.clear();
          for (int i = 0, n = ops.size(); i < n; i++) ((BillingCallback) ops.get(i)).fail(reason);
          if (result.a != 3) b.scheduleReconnect();
        }
        return;
      }
      // Launches the purchase flow for a product
      case 3: {
        PurchaseAction listener = (PurchaseAction) owner;
        String productId = (String) arg;
        BillingManager.launchPurchase(listener.manager, productId);
        return;
      }
      // Evaluates JavaScript in the web view, or queues it for later
      case 4: {
        MainActivity a = (MainActivity) owner;
        String js = (String) arg;
        // Once destroyed, scripts are dropped; before the page loads, they are kept in pendingJs
        // in call order.
        if (a.destroyed) return;
        if (a.pageLoaded) a.webView.evaluateJavascript(js, null);
        else a.pendingJs.add(js);
        return;
      }
      // UpdateManager download worker
      case 5: {
        UpdateManager m = (UpdateManager) owner;
        String url = (String) arg;
        AtomicBoolean downloading = m.downloading;
        try {
          File apk = m.download(url);
          // verify runs before the installer task is posted, so no unverified file reaches case 6
          // from here.
          m.verify(apk);
          m.activity.runOnUiThread(new TaskRunner(6, m, apk));
        } catch (ReadException notSafe) {
          m.fail("Update address not allowed.");
        } catch (IOException | RuntimeException e) {
          m.fail("Download failed: " + e.getMessage());
        } finally {
          // The flag is cleared on every outcome, success included, after the UI task has been
          // posted.
          downloading.set(false);
        }
        return;
      }
      // launch installer for a verified APK
      case 6: {
        UpdateManager m = (UpdateManager) owner;
        File apk = (File) arg;
        MainActivity a = m.activity;
        try {
          // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
          // paths configured for this authority, and the catch below handles it.
          Uri uri = FileProvider.getUriForFile(a, a.getPackageName()
                  + ".updates",
              apk);
          Intent install = new Intent(Intent.ACTION_VIEW)
              .setDataAndType(uri, "application/vnd.android.package-archive")
              .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          a.startActivity(install);
          m.host.dispatchToWeb(JsonBuilder.event("update", "status", "installing"));
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
          m.fail("Could not open the installer: " + e.getMessage());
        }
        return;
      }
      case 7: {
        d4.c0_2 target = (d4.c0_2) owner;
        ListenableFuture future = (ListenableFuture) arg;
        try {
          if (future.isCancelled()) {
            // For a cancelled future, D is cleared before cancel(false). In every case, r(null)
            // runs in the finally block.
            target.D = null;
            target.cancel(false);
          } else {
            try {
              // An ExecutionException is unwrapped so that s receives its cause; any other
              // Throwable goes to s as it is.
              l0_2.b(future);
            } catch (ExecutionException e) {
              target.s(e.getCause());
            } catch (Throwable e) {
              target.s(e);
            }
          }
        } finally {
          target.r(null);
        }
        break;
      }
      case 8: {
        d4.c0_2 target = (d4.c0_2) owner;
        z3.a_2 value = (z3.a_2) arg;
        target.r(value);
        break;
      }
      case 9: {
        k4.o_2 holder = (k4.o_2) owner;
        u4.a_2 provider = (u4.a_2) arg;
        // holder.b must still equal k4.o_2.d, or the call throws. Taking a, replacing it with null
        // and setting b to provider all happen together under the holder's lock.
        if (holder.b != k4.o_2.d) {
          throw new IllegalStateException(
              "provide() can be called only once.");
        }
        a5.b_2 retValue;
        synchronized (holder) {
          retValue = holder.a;
          holder.a = null;
          holder.b = provider;
        }
        retValue.getClass();
        break;
      }
      case 10: {
        k4.n_2 sl = (k4.n_2) owner;
        u4.a_2 destination = (u4.a_2) arg;
        synchronized (sl) {
          // Under the lock, destination waits in sl.a while sl.b is null. Otherwise get() is
          // called at once, still holding the lock, and its result goes into sl.b.
          if (sl.b == null) {
            sl.a.add(destination);
          } else {
            sl.b.add(destination.get());
          }
        }
        break;
      }
      case 11: {
        l4.a_2 factory = (l4.a_2) owner;
        Runnable runnable = (Runnable) arg;
        // Priority and StrictMode policy are applied to the current thread before runnable.run(),
        // so they hold while it runs. A null policy leaves the thread's policy unchanged.
        android.os.Process.setThreadPriority(factory.c);
        StrictMode.ThreadPolicy threadPolicy = factory.d;
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy);
        }
        runnable.run();
        break;
      }
      case 12: {
        Callable callable = (Callable) owner;
        l.g_2 completion = (l4.i_2) ((s0.i_2) arg).t;
        try {
          // The callable's result goes to completion.k and any Exception to completion.l; an Error
          // is not caught.
          completion.k(callable.call());
        } catch (Exception e) {
          completion.l(e);
        }
        break;
      }
      default: {
        JobService jobService = (JobInfoSchedulerService) owner;
        JobParameters jobParameters = (JobParameters) arg;
        // Passing false tells JobScheduler not to reschedule the job.
        jobService.jobFinished(jobParameters, false);
      }
    }
  }

  public TaskRunner(d4.c0_2 t, ListenableFuture future, int i) {
    this.owner = t;
    this.kind = 7;
    this.arg = future;
  }
}
