// Stand-in for Play Billing library broadcast receiver (compile only).
package support;
public abstract class BillingReceiver extends android.content.BroadcastReceiver {}
