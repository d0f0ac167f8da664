// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public class vs { public void c() throws android.os.RemoteException {} public void l() throws android.os.RemoteException {} }
