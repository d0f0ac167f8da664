// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
import android.content.SharedPreferences;
import com.google.android.gms.internal.measurement.v8;
public class MeasurementPrefs {
 public LongPreference sessionId;
 public v8 getConsent() { return null; } public boolean isSessionTimedOut(long now) { return false; } public void checkOnWorker() {} public SharedPreferences getPreferences() { return null; }
}
