// Stand-in for Google Play services internals (compile only).
package task;
public interface CancelListener { void onCanceled(); }
