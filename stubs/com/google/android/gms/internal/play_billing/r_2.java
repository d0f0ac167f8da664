// Stand-in for Google Play Billing internals (compile only).
package com.google.android.gms.internal.play_billing;
public class r_2 { public static void i(String tag, String msg, Throwable t) {} }
