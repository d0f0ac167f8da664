// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class DelayedTask { public long scheduledAt; public boolean isScheduled() { return false; } public void runNow() {} }
