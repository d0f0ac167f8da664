// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
import java.util.ArrayList;
public class MeasurementEngine {
 public UploadConfig uploadConfig; public ArrayList pendingTasks;
 public void ensureInitialized() {} public AppInfo findAppInfo(String appId) { return null; }
 public void clearConditionalProperty(ConditionalProperty p, AppInfo a) {} public void setConditionalProperty(ConditionalProperty p, AppInfo a) {}
 public SchedulerOwner.Scheduler getScheduler() { return null; } public void runPendingTasks() {}
 public MeasurementLogger getLogger() { return null; } public MeasurementFlags getFlags() { return null; } public Object getClock() { return null; }
 public boolean uploadNextBatch(String appId, long t) { return false; } public void scheduleUpload(String appId, long t) {}
}
