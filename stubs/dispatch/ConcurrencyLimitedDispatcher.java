// Stand-in for kotlinx.coroutines internals (merged library code; compile only).
package dispatch;
import coroutines.TaskDispatcher;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
public class ConcurrencyLimitedDispatcher {
 public static AtomicIntegerFieldUpdater RUNNING_WORKERS; public TaskDispatcher parent; public Object lock;
 public Runnable nextTask() { return null; }
}
