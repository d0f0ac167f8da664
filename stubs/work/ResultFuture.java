// Stand-in for WorkManager internals (compile only).
package work;
public class ResultFuture { public void j(Object v) {} public void k(Throwable t) {} }
