// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package w1;
public class f_2 { public f_2(e builder) {} }
