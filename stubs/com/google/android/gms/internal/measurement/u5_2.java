// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
import com.google.android.gms.internal.ads.bv1;
public class u5_2 { public static bv1 a; }
