// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package w1;
public class e { public e(int kind) {} }
