// Stand-in for the WebView support library boundary (merged library code; compile only).
package t4;
public class b_2 implements java.util.concurrent.Callable<Object> { public b_2(int kind, Object owner) {} public Object call() { return null; } }
