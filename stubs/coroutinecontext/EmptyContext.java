// Stand-in for kotlinx.coroutines internals (merged library code; compile only).
package coroutinecontext;
public class EmptyContext { public static EmptyContext INSTANCE; }
