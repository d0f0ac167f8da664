// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package receiver;
public class OfflineReceiver { public Object host; }
