// Stand-in for Play services Tasks internals (merged library code; compile only).
package async;
import com.google.android.gms.internal.ads.yf;
import java.util.concurrent.Executor;
public class TaskImpl {
 public yf listeners;
 public void flushListeners() {} public void addFailureListener(Executor e, FailureListener l) {}
 public Exception getException() { return null; } public void setResult(Object r) {} public void setException(Exception e) {}
}
