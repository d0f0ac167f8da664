// Stand-in for Play services Tasks internals (merged library code; compile only).
package async;
public class ExecutionFailure extends RuntimeException {}
