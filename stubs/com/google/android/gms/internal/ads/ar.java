// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
public interface ar { void p3(java.util.List l) throws android.os.RemoteException; }
