// Stand-in for Google transport internals (merged library code; compile only).
package m1;
public interface e { e a(String name); }
