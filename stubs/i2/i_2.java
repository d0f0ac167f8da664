// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package i2;
public class i_2 { public static void a(String s) {} public static void i(String s, Throwable t) {} }
