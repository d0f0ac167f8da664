// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adloading;
import adrequest.AdRequestParcel;
import android.os.RemoteException;
public class AdRequester {
 public Loader loader; public Object context;
 public interface Loader { void loadAd(AdRequestParcel p) throws RemoteException; }
}
