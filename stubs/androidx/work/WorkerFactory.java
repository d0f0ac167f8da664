// Stand-in for WorkManager internals (compile only).
package androidx.work;
public class WorkerFactory { public ListenableWorker a(android.content.Context c, String name, Object params) { return null; } }
