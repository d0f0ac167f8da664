// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.android.gms.internal.ads;
import android.os.Parcel;
import android.os.RemoteException;
public class bi { public String u; public android.os.IBinder t; public Parcel k0() { return null; } public void R0(Parcel p, int code) throws RemoteException {} }
