// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
import android.os.RemoteException;
public interface MeasurementService { void setCurrentScreen(long id, String name, String cls, String pkg) throws RemoteException; }
