// Stand-in for Google Play Billing internals (compile only).
package billing;
public class BillingResult {}
