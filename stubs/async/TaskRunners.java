// Stand-in for Play services Tasks internals (merged library code; compile only).
package async;
import threads.DirectExecutor;
public class TaskRunners { public static DirectExecutor DIRECT; }
