// Stand-in for HSDP service client internals (merged library code; compile only).
package hsdp;
import android.os.IBinder;
import android.os.IInterface;
import java.util.ArrayList;
public class ServiceConnectionManager {
 public IInterface service; public BinderAdapter binderAdapter; public Object listeners; public IBinder.DeathRecipient deathRecipient; public boolean connecting; public ArrayList pendingActions; public boolean bound; public void notifyDisconnected() {}
 public interface BinderAdapter { Object asInterface(IBinder b); }
}
