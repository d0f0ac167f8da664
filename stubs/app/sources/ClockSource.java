// Stand-in for merged library code (compile only).
package app.sources;

public class ClockSource { public ClockSource(int v) {} }
