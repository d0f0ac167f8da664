// Stand-in for Google transport internals (merged library code; compile only).
package j1;
public class b_2 { public l1.h_2 a(l1.h_2 payload) { return payload; } }
