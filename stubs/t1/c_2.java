// Stand-in for Google transport internals (merged library code; compile only).
package t1;
public interface c_2 {}
