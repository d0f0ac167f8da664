// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class SchedulerOwner {
 public void assertReady() {} public Scheduler getScheduler() { return null; }
 public static class Scheduler { public void post(Runnable r) {} public void checkOnWorker() {} }
}
