// Stand-in for AndroidX arch core internals (compile only).
package executor;
public class ArchExecutor { public Object delegate; public static ArchExecutor getInstance() { return null; } }
