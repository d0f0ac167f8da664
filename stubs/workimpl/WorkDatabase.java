// Stand-in for WorkManager internals (compile only).
package workimpl;
public class WorkDatabase { public workmodel.WorkSpecDao workSpecDao() { return null; } }
