/*
 * Runs one of several small deferred actions, chosen by kind, against the object in target, with
 * the int value as its argument. Most kinds cast target and pass value to a single call on it.
 * Kind 2 sleeps value seconds, builds a ue for the app's own package and version code, stores it
 * on the qg owner, and may resubmit itself to owner.b with value plus one. Kinds 0 to 8 each have
 * a case, and any other kind runs the default branch.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.av1;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.fw1;
import com.google.android.gms.internal.ads.ga0;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.hw1;
import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.lu1;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.mu1;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.t41;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.xe0;
import com.google.android.gms.internal.ads.zx;
import com.google.android.gms.internal.play_billing.t0_2;

import java.util.concurrent.Future;

import reporting.EventPing;

/**
 * Immutable triple of kind, target and value; nothing happens until run is invoked.
 */
public final class IndexedRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 through 8 have their own case, and every other value, negative
     * included, runs the default branch.
     */
    public final int kind;

    /**
     * Cast in run to the type the kind expects, so a mismatched kind and target fail with
     * ClassCastException only when run executes.
     */
    public final Object target;

    /**
     * Meaning depends on kind: both delay and attempt number for kind 2, a navigation count for
     * kind 3, an array index into owner.s for kind 8, otherwise an id, code or state.
     */
    public final int value;

    /**
     * The argument order is value, kind, target, unlike the field order.
     */
    public IndexedRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ClientConnection) this.target).handleSuspended(this.value);
                return;
            case 1:
                ((SystemForegroundService) this.target).w.cancel(this.value);
                return;
            case 2:
                {
                    // For kind 2, value is both the attempt number and the delay, so attempt 0
                    // fetches at once and attempt 3 waits 3000 ms first.
                    int delaySeconds = this.value;
                    qg owner = (qg) this.target;
                    if (delaySeconds > 0) {
                        try {
                            // An interrupt only cuts the wait short and is swallowed, so the fetch
                            // still runs.
                            Thread.sleep(delaySeconds * 1000);
                        } catch (InterruptedException e) {
                        }
                    }
                    ue info;
                    try {
                        Context context = owner.a;
                        // Any Throwable here, such as a package lookup failure, leaves info null,
                        // which counts as a failed attempt below.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        info = t41.d(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                    } catch (Throwable e) {
                        info = null;
                    }
                    qg retryOwner = (qg) this.target;
                    // The result of every attempt, even null, replaces owner.h.
                    retryOwner.h = info;
                    int attempt = this.value;
                    // retries up to four times while the fetched info is missing or incomplete
                    if (attempt < 4 && (info == null || !info.z0() || info.A0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !info.E0() || !info.F0().z() || info.F0().A() == -2L)) {
                        // Example: a run with value 0 that fails submits attempt 1, which sleeps 1
                        // s; the chain can reach attempt 4, which no longer resubmits, so there
                        // are at most five fetches.
                        int nextAttempt = attempt + 1;
                        // Resubmission happens only while owner.l is true; otherwise a failed
                        // attempt simply ends the chain.
                        if (retryOwner.l) {
                            Future future = retryOwner.b.submit(new IndexedRunnable(nextAttempt, 2, retryOwner));
                            // Only the future of the first retry is kept in owner.i, and later
                            // retries are submitted without storing theirs.
                            if (attempt == 0) {
                                retryOwner.i = future;
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    pm owner = (pm) this.target;
                    int navigations = this.value;
                    xe0 reporter = owner.v;
                    // With no reporter, the navigation count is dropped.
                    if (reporter != null) {
                        EventPing ping = reporter.a();
                        ping.put("action", "cct_nav");
                        ping.put("cct_navs", String.valueOf(navigations));
                        ping.send();
                    }
                    return;
                }
            case 4:
                ((zx) this.target).b.onAudioFocusChange(this.value);
                return;
            case 5:
                {
                    bz view = ((wy) this.target).I;
                    // A null view skips the visibility change.
                    if (view != null) {
                        view.onWindowVisibilityChanged(this.value);
                    }
                    return;
                }
            case 6:
                {
                    bz view = ((nz) this.target).y;
                    if (view != null) {
                        view.onWindowVisibilityChanged(this.value);
                    }
                    return;
                }
            case 7:
                ((j21) this.target).b(this.value + 1);
                return;
            case 8:
                {
                    av1 owner = (av1) this.target;
                    int rendererKind = owner.s[this.value].a.t;
                    hw1 listener = owner.N;
                    listener.s(listener.x(), 1033, new fw1(1));
                    return;
                }
            default:
                {
                    ku1 listenerHolder = (ku1) this.target;
                    int state = this.value;
                    listenerHolder.getClass();
                    String tag = es0.a;
                    mu1 owner = (mu1) listenerHolder.u;
                    lu1 event = new lu1(state);
                    ga0 queue = owner.R;
                    // lz.N is given whether the current looper is the handler's looper, so this
                    // branch is expected to run on that looper's thread.
                    lz.N(Looper.myLooper() == ((hq0) queue.c).a.getLooper());
                    // queue.a is incremented before posting, whether or not the task is actually
                    // posted.
                    queue.a++;
                    t0_2 task = new t0_2(18, queue, event);
                    hq0 handler = (hq0) queue.b;
                    // The task is posted only while the handler's looper thread is alive; when it
                    // is not, the event is dropped but queue.d(state) still runs.
                    if (handler.a.getLooper().getThread().isAlive()) {
                        handler.g(task);
                    }
                    Integer previous = (Integer) queue.e;
                    queue.d(state);
                    return;
                }
        }
    }

    /**
     * Fixes kind to 8; the boolean only separates this signature from the primary constructor and
     * is not stored.
     */
    public IndexedRunnable(av1 target, int value, boolean marker) {
        this.kind = 8;
        this.target = target;
        this.value = value;
    }
}
