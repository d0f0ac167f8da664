// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;

public class qg { public android.content.Context a; public java.util.concurrent.ExecutorService b; public ue h; public java.util.concurrent.Future i; public boolean l; }
