// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
import com.google.android.gms.internal.measurement.ca;
import com.google.android.gms.internal.measurement.d9;
import com.google.android.gms.internal.measurement.m9;
public class UploadController { public UploadSession session; public d9 dataStore; public ConfigManager configManager; public ControllerPreferences preferences; public UploadFilter filter; public UploadWorker worker; public ca auxiliaryStore; public billing.BroadcastListener broadcastListener; public int initializedCount; public int expectedCount; public java.util.concurrent.atomic.AtomicBoolean ready; public m9 getScheduler() { return null; } public MeasurementSettings getSettings() { return null; } public MeasurementLog getLog() { return null; } public Object getClock() { return null; } public void scheduleNextUpload() {} public static void ensureInitialized(Object o) {} }
