// Stand-in for Google Analytics for Firebase measurement internals (compile only).
package app.config;
import com.google.android.gms.internal.measurement.m9;
public class MeasurementHost { public m9 worker; public m9 scheduler; public android.content.Context context; public EventRecorder eventRecorder; public Object clock; public MeasurementLog log; public MeasurementAlarm getAlarm() { return null; } public static void checkComponent(Object o) {} public static void checkInitialized(Object o) {} }
