// Stand-in for Guava's ListenableFuture as the bundled libraries' shrunk build names it (b adds a listener);
// it keeps addListener so that Guava's own futures, on the test class path, still fit it.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  void addListener(Runnable listener, Executor executor);

  default void b(Runnable listener, Executor executor) { addListener(listener, executor); }
}
