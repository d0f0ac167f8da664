// Stand-in for Play services base internals (merged library code; compile only).
package threads;
public class MainThread { public static boolean isCurrent() { return false; } }
