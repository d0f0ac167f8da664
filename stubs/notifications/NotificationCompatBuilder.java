// Stand-in for the notification compat library (not served here): builds and posts real platform notifications.
package notifications;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompatBuilder {
  public final Notification notification = new Notification();
  public int color;
  public CharSequence contentTitle;
  public CharSequence contentText;
  public String group;
  public int priority;
  public PendingIntent contentIntent;
  private final Context context;
  private final String channelId;
  private BigTextStyle style;

  public NotificationCompatBuilder(Context context, String channelId) { this.context = context; this.channelId = channelId; }

  /**
   * Returns text unchanged, where the compat builder truncates very long text.
   */
  public static CharSequence toCharSequence(CharSequence text) { return text; }

  public void setStyle(BigTextStyle style) { this.style = style; }

  /**
   * Empty here, and build() ignores notification.flags too.
   */
  public void applyFlags() {}

  public Notification build() {
    Notification.Builder builder = new Notification.Builder(context, channelId)
        .setSmallIcon(notification.icon).setColor(color).setContentTitle(contentTitle).setContentText(contentText)
        .setGroup(group).setPriority(priority).setContentIntent(contentIntent);
    if (style != null) builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
    return builder.build();
  }
}
