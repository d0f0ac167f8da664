// Stand-in for Google Mobile Ads (not rebuilt): plain, answers on the main looper. Holds the content callback of one ad.
package app.adsclient;
import android.os.RemoteException;

public class RemoteAdService {
  public w1.t_2 s;

  public void setContentCallback(ContentCallbackWrapper wrapper) throws RemoteException { s = wrapper.callback; }
}
