// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper. The full-screen content callback: a dismissed, c failed to show, e shown.
package w1;
public class t_2 {
  public void a() {}

  public void c() {}

  public void e() {}
}
