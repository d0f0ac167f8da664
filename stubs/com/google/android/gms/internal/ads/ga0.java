// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class ga0 { public Object b, c, e; public int a; public void d(int v) {} }
