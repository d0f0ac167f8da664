// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class MeasurementFlags {
 public static Flag reconnectDelay; public static Flag sgtmBatchLimit;
 public int getInt(String appId, Flag f) { return 0; }
 public static class Flag { public Object get(Object x) { return null; } }
}
