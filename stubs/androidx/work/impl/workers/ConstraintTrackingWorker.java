// Stand-in for WorkManager internals (compile only).
package androidx.work.impl.workers;
import androidx.work.ListenableWorker;
public class ConstraintTrackingWorker extends ListenableWorker { public static String C; public work.ResultFuture A; public ListenableWorker B; public Object x; public Object y; public boolean z; }
