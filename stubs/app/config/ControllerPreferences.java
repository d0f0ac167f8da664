// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class ControllerPreferences { public LongPreference firstSeenTime; public ControllerPreferences(Object c) {} public void r() {} }
