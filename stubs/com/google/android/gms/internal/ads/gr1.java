// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class gr1 { public gr1(String m, int c, int e) {} }
