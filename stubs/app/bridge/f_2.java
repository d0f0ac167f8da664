// Stand-in for the WebView support library boundary (merged library code; compile only).
package app.bridge;
public class f_2 {}
