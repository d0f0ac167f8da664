// Stand-in for WorkManager internals (compile only).
package work;
public class FailureResult {}
