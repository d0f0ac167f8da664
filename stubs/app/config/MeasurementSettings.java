// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class MeasurementSettings { public Object configSource; public int getInt(String key, Flag flag) { return 0; } }
