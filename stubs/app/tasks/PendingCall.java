// Stand-in for Google Play services internals (compile only).
package app.tasks;
public class PendingCall {}
