// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adlog;
public class AdLogger { public static void debug(String m) {} public static void info(String m) {} public static void warn(String m, Throwable t) {} public static void error(String m, Throwable t) {} }
