// Stand-in for kotlinx.coroutines internals (merged library code; compile only).
package coroutines;
public class CoroutineErrors { public static void handle(Object context, Throwable t) {} }
