/*
 * Turns the outcome of a consume or acknowledge into one page event, or into a failure for the
 * action.
 */
package listeners;

import com.seldemex.game.BillingManager;
import com.seldemex.game.PurchaseAction;

import util.JsonBuilder;

/** Answers a consume (kind 3) or an acknowledge (kind 4) of one purchase token. */
public final class BillingResponseListener {
  public final int kind;
  public final PurchaseAction action;
  public final String token;

  public BillingResponseListener(int kind, PurchaseAction action, String token) {
    this.kind = kind;
    this.action = action;
    this.token = token;
  }

  public void onResponse(h1.e result) {
    // Any result.a other than 0 goes to action.fail with the describeResult text, labelled Consume
    // for kind 3 and Acknowledge otherwise.
    if (result.a != 0) {
      action.fail(BillingManager.describeResult(kind == 3 ? "Consume" : "Acknowledge", result));
      return;
    }
    action.manager.bridge.dispatchToWeb(JsonBuilder.event(kind == 3 ? "consumed" : "acknowledged",
        "token", token, "ok", true, "message", ""));
  }
}
