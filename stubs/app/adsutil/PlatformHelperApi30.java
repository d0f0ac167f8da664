// Stand-in for merged library code (compile only).
package app.adsutil;

public class PlatformHelperApi30 extends app.platform.PlatformHelper { public PlatformHelperApi30(int v) { super(v); } }
