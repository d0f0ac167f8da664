// Stand-in for Google Play Billing internals (compile only).
package billing;
public class BillingConnection { public StateListener stateListener; public void setState(int s) {} public void logResult(int code, int op, BillingResult r) {} public interface StateListener { void onBillingServiceDisconnected(); } }
