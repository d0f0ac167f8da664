// Stand-in for Google Play Billing internals (compile only).
package billing;
public class BillingResults { public static BillingResult TIMEOUT_RESULT; }
