// Stand-in for the Play Billing client builder (not rebuilt): build() gives the client.
package app.support;
import android.content.Context;

import app.config.ConfigValue;

import com.seldemex.game.BillingManager;

public class BillingClientBuilder {
  public BillingManager listener;
  public ConfigValue pendingParams;
  public boolean enabled;

  public BillingClientBuilder(Context context) {}

  /**
   * Builds even with no listener set, which Play Billing's builder rejects.
   */
  public h1.b_2 build() { return new h1.b_2(listener); }
}
