// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
import android.os.RemoteException;
public interface s7 { void b() throws RemoteException; }
