// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class MeasurementLogger {
 public Channel debug; public Channel error; public Channel verbose; public Channel info; public Channel warning;
 public static class Channel { public void log(String m) {} public void logWith(Object x, String m) {} }
}
