// Stand-in for the consent outcome callback that the ads code hands on (compile shape only).
package b0;
public interface a_2 {
  void e(Boolean personalized);
}
