// Stand-in for Google Play services internals (compile only).
package task;
public class CancelNotifier { public Object lock; public Object listener; }
