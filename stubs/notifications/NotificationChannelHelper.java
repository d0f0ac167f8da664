// Stand-in for the notification compat library (not served here): builds and posts real platform notifications.
package notifications;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;

public class NotificationChannelHelper {
  /**
   * The id is also passed as the user-visible channel name, and the apply methods below set fixed
   * values; NotificationChannelCompat copies its own fields.
   */
  public static NotificationChannel newChannel(String id, int importance) { return new NotificationChannel(id, id, importance); }

  public static void applyDescription(NotificationChannel channel) { channel.setDescription(null); }

  public static void applyGroup(NotificationChannel channel) { channel.setGroup(null); }

  public static void applyShowBadge(NotificationChannel channel) { channel.setShowBadge(true); }

  public static void applySound(NotificationChannel channel, Uri sound, AudioAttributes attributes) { channel.setSound(sound, attributes); }

  public static void applyLights(NotificationChannel channel) { channel.enableLights(false); }

  public static void applyLightColor(NotificationChannel channel) { channel.setLightColor(0); }

  public static void applyVibrationPattern(NotificationChannel channel) { channel.setVibrationPattern(null); }

  public static void applyVibration(NotificationChannel channel) { channel.enableVibration(false); }

  public static void registerChannel(NotificationManager manager, NotificationChannel channel) { manager.createNotificationChannel(channel); }
}
