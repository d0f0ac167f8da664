// Stand-in for Play services Tasks internals (merged library code; compile only).
package async;
public class ContinuationListener implements SuccessListener, FailureListener, CancelListener {
 public Continuation continuation; public TaskImpl result;
 @Override public void onFailure(Exception e) {}
 public interface Continuation { Object then(TaskImpl t) throws Exception; }
}
