// Stand-in for WorkManager internals (compile only).
package androidx.work;
public class Worker { public work.ResultFuture x; public work.WorkResult doWork() { return null; } }
