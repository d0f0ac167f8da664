// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package d4;
public class c0_2 { public Object D; public boolean cancel(boolean b) { return false; } public void s(Throwable t) {} public void r(Object v) {} }
