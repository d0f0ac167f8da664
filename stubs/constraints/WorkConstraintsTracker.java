// Stand-in for WorkManager internals (compile only).
package constraints;
/**
 * Always false, unlike WorkManager, which checks the tracked constraints.
 */
public class WorkConstraintsTracker { public WorkConstraintsTracker(android.content.Context c, Object executor, Object callback) {} public void replace(java.util.List specs) {} public boolean areAllConstraintsMet(String id) { return false; } }
