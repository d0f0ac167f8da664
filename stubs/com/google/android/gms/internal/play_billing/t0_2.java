// Stand-in for Play Billing internals (merged library code; compile only).
package com.google.android.gms.internal.play_billing;

public class t0_2 { public t0_2(int k, Object a, Object b) {} }
