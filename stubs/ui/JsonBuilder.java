// Stand-in for Google Play HSDP overlay internals (compile only).
package ui;
public class JsonBuilder { public static int getScreenHeight(android.content.Context c) { return 0; } public static int dpToPx(android.content.Context c, int dp) { return 0; } }
