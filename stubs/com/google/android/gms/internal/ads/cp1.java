// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public abstract class cp1 { public static void t(Class c, cp1 m) {} public abstract Object v(int i, cp1 m); }
