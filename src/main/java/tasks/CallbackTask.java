/*
 * Handles the answer to a query of owned purchases made for a restore.
 */
package tasks;

import com.seldemex.game.BillingManager;
import com.seldemex.game.RestorePurchasesAction;

import java.util.List;

import util.JsonBuilder;

/** Kind 1 collects the owned purchases for a restore; kind 8 is built by merged library code only. */
public final class CallbackTask {
  public final int kind;
  public final Object owner;

  public CallbackTask(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  public void f(h1.e result, List<h1.h_2> purchases) {
    RestorePurchasesAction action = (RestorePurchasesAction) owner;
    BillingManager manager = action.manager;
    // Any result.a other than 0 fails the restore with the describeResult text, and no purchase is
    // reported.
    if (result.a != 0) {
      action.fail(BillingManager.describeResult("Restore", result));
      return;
    }
    // Each purchase is reported, pending ones included, before the restored event, whose count is
    // the size of the whole list.
    for (h1.h_2 purchase : purchases) manager.reportPurchase(purchase, null);
    manager.bridge.dispatchToWeb(JsonBuilder.event("restored", "ok", true, "count", purchases.size()));
  }
}
