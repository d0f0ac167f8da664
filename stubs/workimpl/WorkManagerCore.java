// Stand-in for WorkManager internals (compile only).
package workimpl;
public class WorkManagerCore { public WorkDatabase database; public static WorkManagerCore getInstance(android.content.Context c) { return null; } }
