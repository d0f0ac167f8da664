// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package l;
public class g_2 { public void k(Object v) {} public void l(Throwable t) {} }
