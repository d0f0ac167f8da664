// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class LongPreference { public long get() { return 0; } public void set(long v) {} }
