// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class t41 { public static ue d(android.content.Context c, String p, String v) { return null; } }
