// Stand-in for Play services internals (merged library code; compile only).
package r;
public interface a_2 { void accept(Object a, Object b); }
