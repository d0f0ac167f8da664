// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class g4_2 { public static g4_2 t; public h7 s; }
