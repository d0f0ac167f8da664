// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class d4_2 { public static af t; }
