// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
import android.content.Context;
import com.google.android.gms.internal.measurement.w9;
public class MeasurementRuntime {
 public w9 sessionSource; public MeasurementPrefs prefs; public MeasurementLogger logger; public Object clock; public MeasurementUtils utils; public Context context;
 public ServiceClient getServiceClient() { return null; }
 public static void verifyPresent(Object o) {} public static void verifyInitialized(Object o) {} public static void verifyLogger(Object o) {}
}
