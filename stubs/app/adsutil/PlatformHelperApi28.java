// Stand-in for merged library code (compile only).
package app.adsutil;

public class PlatformHelperApi28 extends app.platform.PlatformHelper { public PlatformHelperApi28(int v) { super(v); } }
