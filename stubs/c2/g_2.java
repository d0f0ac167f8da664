// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package c2;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import tasks.CallbackTask;

/** The owned-purchases query: hands what the store holds to the restore's collector. */
public class g_2 implements Callable {
  public final h1.b_2 client;
  public final CallbackTask collector;

  public g_2(h1.b_2 client, CallbackTask collector) { this.client = client; this.collector = collector; }

  public Object call() {
    collector.f(new h1.e(0, ""), new ArrayList<>(client.owned));
    return null;
  }
}
