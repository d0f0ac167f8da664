// Stand-in for the notification compat library (not served here): builds and posts real platform notifications.
package notifications;
import android.app.Notification;

public class NotifyTask {
  public NotifyTask(String packageName, String tag, Notification notification) {}
}
