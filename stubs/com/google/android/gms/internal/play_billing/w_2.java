// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package com.google.android.gms.internal.play_billing;
public class w_2 { public static final java.util.List w = java.util.Collections.emptyList(); }
