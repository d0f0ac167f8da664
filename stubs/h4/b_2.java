// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package h4;
public class b_2 { public b_2(int kind) {} }
