// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package l4;
public class i_2 extends l.g_2 {}
