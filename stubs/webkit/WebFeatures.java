// Stand-in for AndroidX WebKit internals (merged library code; compile only).
package webkit;
/**
 * Always false; AndroidX WebKit checks the installed WebView.
 */
public class WebFeatures { public static boolean isSupported(String feature) { return false; } }
