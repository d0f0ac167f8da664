// Stand-in for Google transport internals (merged library code; compile only).
package q1;
public class a_2 { public a_2(int kind, b_2 backend, l1.i_2 event, l1.h_2 payload) {} }
