// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class ac1 { public ac1(int v) {} }
