// Stand-in for the WebView support library boundary (merged library code; compile only).
package a6;
public class b_2 { public static Object e(Class type, java.lang.reflect.InvocationHandler handler) { return null; } }
