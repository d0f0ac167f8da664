// Stand-in for kotlinx.coroutines internals (merged library code; compile only).
package dispatch;
public class SafeDispatch { public static void dispatch(Object dispatcher, Object context, Runnable task) {} }
