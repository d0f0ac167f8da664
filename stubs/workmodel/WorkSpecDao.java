// Stand-in for WorkManager internals (compile only).
package workmodel;
public class WorkSpecDao { public WorkSpec getWorkSpec(String id) { return null; } }
