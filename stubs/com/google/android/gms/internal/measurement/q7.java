// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
import android.os.RemoteException;
public interface q7 { void C1(Object b) throws RemoteException; }
