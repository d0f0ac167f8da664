// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
import android.content.ComponentName;
import java.util.concurrent.ScheduledExecutorService;
public class ServiceClient {
 public MeasurementService service; public Object runtime; public ScheduledExecutorService scheduler;
 public void checkOnWorker() {} public void checkInitialized() {} public AppInfo buildAppInfo(boolean b) { return null; } public void runOnService(Object job) {}
 public boolean isServiceReady() { return false; } public boolean isConnected() { return false; } public void onServiceCalled() {}
 public void onDisconnected(ComponentName n) {} public void onConnectionFailed() {}
}
