// Stand-in for the bundled coroutine flow internals (merged library code; compile only).
package v5;
public class h_2 { public h_2(u5.c_2 collector, kotlin.coroutines.CoroutineContext context) {} public void m() {} }
