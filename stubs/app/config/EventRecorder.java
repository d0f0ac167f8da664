// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class EventRecorder { public void record(String name) {} }
