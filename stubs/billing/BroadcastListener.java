// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package billing;
public class BroadcastListener { public Object owner; public BroadcastListener(Object owner) {} }
