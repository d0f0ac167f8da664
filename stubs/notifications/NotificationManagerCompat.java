// Stand-in for the notification compat library (not served here): builds and posts real platform notifications.
package notifications;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
  public final NotificationManager notificationManager;

  public NotificationManagerCompat(Context context) {
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Drops the task; the compat library queues it.
   */
  public void enqueueSideChannel(NotifyTask task) {}
}
