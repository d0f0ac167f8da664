// Stand-in for the WebView support library boundary (merged library code; compile only).
package app.bridge;
public class l_2 { public static final l_2 a = new l_2(); public boolean b() { return false; } }
