// Stand-in for Play services base internals (merged library code; compile only).
package threads;
import java.util.concurrent.Executor;
/**
 * Drops runnables; a direct executor runs them inline.
 */
public class DirectExecutor implements Executor { @Override public void execute(Runnable r) {} }
