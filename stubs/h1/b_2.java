// Stand-in for the Play Billing client (not rebuilt): answers on the main looper; unpaid unless a test's own call sets otherwise.
package h1;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.dn1;
import com.seldemex.game.BillingManager;
import com.seldemex.game.ProductDetailsHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import listeners.BillingResponseListener;
import listeners.BillingStateListener;

public class b_2 {
  public boolean z_2;
  public final BillingManager listener;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /** What the store sells and what it holds for this user: empty unless a test fills them. */
  public final List<g_2> catalogue = new ArrayList<>();
  public final List<h_2> owned = new ArrayList<>();
  /** The code that connecting answers, and the code that launching a flow answers. */
  public int setupCode;
  public int launchCode;
  /** How an opened flow ends: cancelled by the user unless a test sets another result and its purchases. */
  public e purchaseResult = new e(1, "User canceled.");
  public List<h_2> purchased;
  public boolean connected;
  public boolean ended;

  public b_2(BillingManager listener) { this.listener = listener; }

  public boolean H() { return connected; }

  public void f(BillingStateListener stateListener) {
    handler.post(() -> {
      connected = setupCode == 0;
      stateListener.onBillingSetupFinished(new e(setupCode, ""));
    });
  }

  public void endConnection() { connected = false; ended = true; }

  public void e(d1.f_2 params, ProductDetailsHandler detailsHandler) {
    ArrayList<Object> found = new ArrayList<>();
    ArrayList<Object> missing = new ArrayList<>();
    for (Object product : params.s) {
      String id = ((i_2) product).a;
      g_2 details = null;
      for (g_2 item : catalogue) if (item.c.equals(id)) details = item;
      if (details != null) found.add(details); else missing.add(new j_2(id));
    }
    handler.post(() -> detailsHandler.onProductsResult(new e(0, ""), new dn1(found, missing)));
  }

  public e d(Activity activity, a3.c0_2 params) {
    if (launchCode == 0) {
      e result = purchaseResult;
      List<h_2> purchases = purchased;
      handler.post(() -> {
        if (result.a == 0 && purchases != null) owned.addAll(purchases);
        listener.onPurchasesUpdated(result, result.a == 0 ? purchases : null);
      });
    }
    return new e(launchCode, "");
  }

  public void b(BillingResponseListener responseListener, d2.l2_2 params) {
    boolean held = owned.removeIf(p -> p.c.optString("purchaseToken").equals(params.s));
    handler.post(() -> responseListener.onResponse(held ? new e(0, "") : new e(8, "Item not owned.")));
  }

  public void a(d2.l1_2 params, BillingResponseListener responseListener) {
    boolean held = owned.stream().anyMatch(p -> p.c.optString("purchaseToken").equals(params.b));
    handler.post(() -> responseListener.onResponse(held ? new e(0, "") : new e(8, "Item not owned.")));
  }

  /** Runs task on executor; null when there is none to run it. */
  public static Future h(Callable task, long timeoutMs, Runnable onTimeout, Handler resultHandler, Executor executor) {
    if (executor == null) return null;
    FutureTask future = new FutureTask(task);
    executor.execute(future);
    return future;
  }

  public Handler i() { return handler; }

  public Executor g() { return ended ? null : handler::post; }

  public e l() { return new e(-1, "Service disconnected."); }

  public void u(int operation, int kind, e result) {}
}
