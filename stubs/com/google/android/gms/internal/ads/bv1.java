// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
import com.google.android.gms.internal.measurement.af;
public class bv1 { public Object t, u; public bv1(int i) {} public af f(int i, String n, boolean d) { return null; } public af h(int i, long d, String n) { return null; } public af j(int i, String n, String d) { return null; } }
