// Stand-in for kotlinx.coroutines internals (merged library code; compile only).
package coroutines;
public class DispatchFailure extends RuntimeException { public DispatchFailure(Throwable cause, Object parent, Object dispatcher) {} }
