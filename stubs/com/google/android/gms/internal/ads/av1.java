// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class av1 { public av1[] s; public av1 a; public int t; public hw1 N; }
