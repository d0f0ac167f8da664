// Stand-in for Google Analytics for Firebase measurement internals (compile only).
package app.config;
import java.util.List;
public class FlagRegistry { public static List flags; public static Flag configCacheSize, triggerUriMaxAge, scheduleDelayMillis; }
