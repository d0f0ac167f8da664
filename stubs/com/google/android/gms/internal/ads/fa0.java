// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public class fa0 implements uo1 { public void N1(Object v) {} }
