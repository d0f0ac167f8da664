// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package b3;
public class x_2 { public static void d(String s) {} }
