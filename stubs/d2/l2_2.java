// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package d2;
public class l2_2 { public String s; }
