// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class k11 { public k11(ge g, java.util.Map m, dz0 d, b41 b) {} }
