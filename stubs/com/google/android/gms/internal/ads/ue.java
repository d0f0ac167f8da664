// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class ue { public boolean z0() { return false; } public String A0() { return null; } public boolean E0() { return false; } public ue F0() { return null; } public boolean z() { return false; } public long A() { return 0; } }
