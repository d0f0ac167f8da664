// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class k5 { public static af a; }
