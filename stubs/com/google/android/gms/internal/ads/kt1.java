// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class kt1 implements nt1 { public Object a; public Object d() { return null; } }
