// Stand-in for Google transport internals (merged library code; compile only).
package l1;
public class h_2 {}
