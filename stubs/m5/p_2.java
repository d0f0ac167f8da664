// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package m5;
public class p_2 {}
