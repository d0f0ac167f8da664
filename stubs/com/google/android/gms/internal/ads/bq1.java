// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class bq1 { public bq1(Object m, String s, Object[] o) {} }
