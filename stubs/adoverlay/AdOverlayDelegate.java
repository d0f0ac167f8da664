// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adoverlay;
public class AdOverlayDelegate { public void finishClose() {} }
