// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package k4;
public class n_2 { public java.util.Set a; public java.util.Set b; }
