// Stand-in for Google Play Billing internals (compile only).
package billing;
public class PendingBillingCall { public BillingConnection client; public int operation; public void deliver(BillingResult r) {} }
