// Stand-in for Google Mobile Ads offline notification receiver (compile only).
package receivers;
public abstract class OfflineReceiver extends android.content.BroadcastReceiver {}
