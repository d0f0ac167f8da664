/*
 * Does no work itself. A setup result is posted as TaskRunner kind 2 with the result, and a
 * disconnect as DeferredAction kind 0, both on owner.handler so they run in posting order there.
 */
package listeners;

import com.seldemex.game.BillingManager;
import com.seldemex.game.DeferredAction;
import com.seldemex.game.TaskRunner;

/** Hears the billing connection: setup results and disconnects go back to the manager's handler. */
public final class BillingStateListener {
  public final BillingManager owner;

  public BillingStateListener(BillingManager owner) {
    this.owner = owner;
  }

  public void onBillingSetupFinished(h1.e result) {
    owner.handler.post(new TaskRunner(2, this, result));
  }

  public void onBillingServiceDisconnected() {
    owner.handler.post(new DeferredAction(0, this));
  }
}
