// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public class vs0 implements Runnable { public vs0(int kind, Object a, Object b, boolean c) {} public vs0(int kind, Object a, Object b) {} public void run() {} }
