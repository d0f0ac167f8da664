// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class MeasurementServiceClient { public Object host; public void onServiceDisconnected(android.content.ComponentName n) {} }
