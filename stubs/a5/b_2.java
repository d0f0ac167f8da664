// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package a5;
public class b_2 {}
