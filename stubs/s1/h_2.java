// Stand-in for Google transport internals (merged library code; compile only).
package s1;
public class h_2 { public void j(Object task) {} }
