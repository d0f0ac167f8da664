// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper.
package j2;
public abstract class b_2 {
  public abstract void b(w1.k_2 error);

  public abstract void d(Object ad);
}
