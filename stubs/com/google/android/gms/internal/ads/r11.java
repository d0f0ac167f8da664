// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class r11 { public r11(ge g, g11 f, java.util.Map m, b41 b, int v) {} }
