// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class hw1 { public Object x() { return null; } public void s(Object o, int k, fw1 f) {} }
