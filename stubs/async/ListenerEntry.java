// Stand-in for Play services Tasks internals (merged library code; compile only).
package async;
import java.util.concurrent.Executor;
public class ListenerEntry { public Object lock; public Object listener; public ListenerEntry(Executor e, Object l) {} }
