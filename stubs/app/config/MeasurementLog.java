// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class MeasurementLog { public Level error; public Level verbose; public static class Level { public void log(String m) {} public void logValue(Object v, String m) {} public void logValues(String m, Object a, Object b) {} } }
