// Stand-in for Play services base internals (merged library code; compile only).
package checks;
public class Checks { public static void checkNotNull(Object o) {} }
