// Stand-in for Play services internals (merged library code; compile only).
package a3;
public interface j_2 { void d(h1.e result); }
