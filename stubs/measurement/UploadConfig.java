// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
import com.google.android.gms.internal.measurement.ba;
public class UploadConfig {
 public void checkOnWorker() {} public Settings getSettings(String appId) { return null; }
 public static class Settings { public ba uploadType; }
}
