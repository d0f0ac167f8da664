// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adutil;
public class DebugFlags { public static int logLevel; }
