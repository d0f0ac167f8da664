// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adclient;
public interface AdLoadListener { void onAdFailedToLoad(int code) throws android.os.RemoteException; }
