// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adlog;
public class AdLog { public static void error(String m, Throwable t) {} }
