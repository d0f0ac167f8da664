// Stand-in for merged library code (compile only).
package app.adsutil;

public class PlatformHelperApi26 extends app.platform.PlatformHelper { public PlatformHelperApi26(int v) { super(v); } }
