// Stand-in for Google Play services precondition checks (compile only).
package util;
/**
 * Null passes here; Play services checks throw NullPointerException.
 */
public class Checks { public static void notNull(Object o) {} public static void checkNotNull(Object o) {} }
