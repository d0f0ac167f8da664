// Stand-in for Play services Tasks internals (merged library code; compile only).
package async;
public interface FailureListener { void onFailure(Exception e); }
