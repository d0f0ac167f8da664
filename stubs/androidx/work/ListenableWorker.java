// Stand-in for WorkManager internals (compile only).
package androidx.work;
import android.content.Context;
/**
 * Every getter returns null here, unlike WorkManager's ListenableWorker, which returns the
 * context, id, input data and executors taken from its WorkerParameters.
 */
public class ListenableWorker { public Data getInputData() { return null; } public Context getApplicationContext() { return null; } public WorkerFactory getWorkerFactory() { return null; } public java.util.UUID getId() { return null; } public Object getTaskExecutor() { return null; } public java.util.concurrent.Executor getBackgroundExecutor() { return null; } public com.google.common.util.concurrent.ListenableFuture startWork() { return null; } }
