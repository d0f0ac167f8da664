// Stand-in for WorkManager internals (compile only).
package work;
public class WorkLogger { public static WorkLogger get() { return null; } public void error(String tag, String m) {} public void debug(String tag, String m) {} public void debugFailure(String tag, String m, Throwable[] t) {} }
