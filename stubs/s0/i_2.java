// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package s0;
public class i_2 { public Object t; public i_2(int kind, boolean b) {} }
