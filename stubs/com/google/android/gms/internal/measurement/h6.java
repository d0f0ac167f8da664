// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class h6 { public static h6 t; public h7 s; }
