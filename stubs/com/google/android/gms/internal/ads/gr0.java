// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public class gr0 implements k2.j_2 { public Object t; }
