// Stand-in for merged library code (compile only).
package app.time;

public class WallClock { public static final WallClock INSTANCE = new WallClock(); }
