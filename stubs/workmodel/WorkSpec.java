// Stand-in for WorkManager internals (compile only).
package workmodel;
public class WorkSpec {}
