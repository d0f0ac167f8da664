// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package k4;
public class o_2 { public static Object d; public a5.b_2 a; public Object b; }
