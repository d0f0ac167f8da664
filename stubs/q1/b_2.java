// Stand-in for Google transport internals (merged library code; compile only).
package q1;
public class b_2 { public static java.util.logging.Logger f; public m1.e c; public t1.c_2 e; }
