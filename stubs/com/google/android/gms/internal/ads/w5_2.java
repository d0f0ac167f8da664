// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public class w5_2 { public int t; public Object u; public w5_2(String s) { u = s; } public w5_2(byte[] b) { t = 1; u = b; } }
