// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package z3;
public class a_2 {}
