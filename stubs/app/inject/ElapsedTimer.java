// Stand-in for merged library code (compile only).
package app.inject;

public class ElapsedTimer { public long startTime; }
