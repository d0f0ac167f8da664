// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public interface sw { void w(int code) throws android.os.RemoteException; }
