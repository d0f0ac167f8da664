// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package h5;
public interface h_2 {}
