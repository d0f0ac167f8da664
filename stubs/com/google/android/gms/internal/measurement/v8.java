// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class v8 { public boolean i(u8 t) { return false; } public static boolean l(int a, int b) { return false; } }
