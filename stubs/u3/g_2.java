// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package u3;
public class g_2 { public g_2 a; public void g(Object v) {} }
