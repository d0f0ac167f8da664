// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class hq0 { public android.os.Handler a; public void g(Object r) {} }
