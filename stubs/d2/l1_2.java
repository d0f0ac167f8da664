// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package d2;
public class l1_2 { public String b; public l1_2(int kind) {} }
