// Stand-in for kotlinx.coroutines internals (merged library code; compile only).
package coroutines;
public class TaskDispatcher { public boolean needsDispatch(Object context) { return false; } }
