// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class r8 { public int a; public String b; public static r8 b(String s) { return null; } }
