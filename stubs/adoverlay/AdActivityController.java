// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adoverlay;
public class AdActivityController { public boolean shouldFinish; public android.app.Activity activity; }
