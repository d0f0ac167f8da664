// Stand-in for merged library code (compile only).
package app.platform;

public class PlatformHelper { public PlatformHelper(int v) {} }
