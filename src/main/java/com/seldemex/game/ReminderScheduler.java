package com.seldemex.game;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Map;

import notifications.BigTextStyle;
import notifications.NotificationChannelHelper;
import notifications.NotificationCompatBuilder;
import notifications.NotificationManagerCompat;
import notifications.NotifyTask;
import org.json.JSONObject;
import support.TextHelper;
import util.JsonBuilder;

/**
 * Local reminders: each one is stored in shared preferences, armed as a one-shot
 * {@link AlarmManager} alarm and posted as a notification when it is due.
 */
public final class ReminderScheduler {
  /** Shortest accepted reminder delay, in seconds. */
  private static final long MIN_LEAD_SECONDS = 5L;
  /** Longest accepted reminder delay, in seconds (30 days). */
  private static final long MAX_LEAD_SECONDS = 30L * 24L * 60L * 60L;
  /** How long after its due time a missed reminder may still be posted. */
  private static final long MISSED_WINDOW_MS = 60L * 60L * 1000L;
  public final MainActivity activity;
  /** Host that notification permission results are reported to. */
  public final MainActivity listenerActivity;
  public boolean permissionRequested;
  public boolean rationaleShown;
  public long permissionRequestedAt;

  public ReminderScheduler(MainActivity activity, MainActivity listenerActivity) {
    this.activity = activity;
    this.listenerActivity = listenerActivity;
  }

  /** Broadcast intent that fires {@link ReminderReceiver} for the reminder with the given id. */
  public static PendingIntent createPendingIntent(int flags, Context context, String id) {
    Intent intent = new Intent(context, ReminderReceiver.class).setAction("com.seldemex.game.REMINDER")
        .setData(Uri.fromParts("ckreminder", id, null)).putExtra("id", id);
    return PendingIntent.getBroadcast(context, id.hashCode(), intent, flags | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * Removes a reminder from the store and cancels both its pending alarm and any posted
   * notification.
   */
  public static void cancelReminder(MainActivity context, String id) {
    String key = TextHelper.sanitizeId(id);
    if (key == null) {
      return;
    }
    synchronized (ReminderScheduler.class) {
      context.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE).edit().remove("r.".concat(key)).apply();
    }
    // FLAG_NO_CREATE: cancel a matching pending alarm only if one exists (never spawn).
    PendingIntent pending = createPendingIntent(PendingIntent.FLAG_NO_CREATE, context, key);
    if (pending != null) {
      AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      if (manager != null) {
        manager.cancel(pending);
      }
      pending.cancel();
    }
    NotificationManagerCompat notifications = new NotificationManagerCompat(context);
    notifications.notificationManager.cancel(key, 1);
  }

  /** Can this process POST a notification — always true pre-13 (no runtime gate), and on 13+
   *  exactly when POST_NOTIFICATIONS is granted. */
  public static boolean canPostNotifications(Context context) {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
  }

  /** Post the notification for a due reminder when notifications are allowed. Tapping opens
   *  the game. */
  public static void showNotification(Context context, ScheduledNotice notice) {
    if (!canPostNotifications(context) || !new NotificationManagerCompat(context).notificationManager.areNotificationsEnabled()) {
      return;
    }
    NotificationManagerCompat notifications = new NotificationManagerCompat(context);
    Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    int sdk = Build.VERSION.SDK_INT;
    NotificationChannel channel;
    if (sdk < Build.VERSION_CODES.O) {
      channel = null;
    } else {
      channel = NotificationChannelHelper.newChannel("reminders", NotificationManager.IMPORTANCE_DEFAULT);
      NotificationChannelHelper.applyDescription(channel);
      NotificationChannelHelper.applyGroup(channel);
      NotificationChannelHelper.applyShowBadge(channel);
      NotificationChannelHelper.applySound(channel, sound, attributes);
      NotificationChannelHelper.applyLights(channel);
      NotificationChannelHelper.applyLightColor(channel);
      NotificationChannelHelper.applyVibrationPattern(channel);
      NotificationChannelHelper.applyVibration(channel);
    }
    NotificationManager manager = notifications.notificationManager;
    if (sdk >= Build.VERSION_CODES.O) {
      NotificationChannelHelper.registerChannel(manager, channel);
    }
    String title = notice.title;
    String body = notice.body;
    String heading = title.isEmpty() ? "Crypt Keepers" : notice.title;
    NotificationCompatBuilder builder = new NotificationCompatBuilder(context, "reminders");
    builder.notification.icon = R.drawable.ic_notify;
    builder.color = -19641;
    builder.contentTitle = NotificationCompatBuilder.toCharSequence(heading);
    builder.contentText = NotificationCompatBuilder.toCharSequence(body);
    BigTextStyle bigText = new BigTextStyle();
    bigText.bigText = NotificationCompatBuilder.toCharSequence(body);
    builder.setStyle(bigText);
    builder.group = "reminder";
    builder.priority = 0;
    builder.applyFlags();
    Intent open = new Intent(context, MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    PendingIntent tap = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    builder.contentIntent = tap;
    try {
      String tag = notice.id;
      Notification notification = builder.build();
      BaseBundle extras = notification.extras;
      if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
        notifications.enqueueSideChannel(new NotifyTask(context.getPackageName(), tag, notification));
        manager.cancel(tag, 1);
        return;
      }
      manager.notify(tag, 1, notification);
    } catch (SecurityException ignored) {
    }
  }

  public static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE);
  }

  /**
   * Rehydrate persisted reminders and (re-)arm an alarm for every one still in the future.
   * Past-due reminders are dropped from the store; those due within {@link #MISSED_WINDOW_MS}
   * are posted right away when {@code postMissed} is set.
   */
  public static void rescheduleAll(Context context, boolean postMissed) {
    long now = System.currentTimeMillis();
    ArrayList<ScheduledNotice> pending = new ArrayList<>();
    ArrayList<ScheduledNotice> missed = new ArrayList<>();
    synchronized (ReminderScheduler.class) {
      SharedPreferences prefs = getPreferences(context);
      SharedPreferences.Editor edit = prefs.edit();
      for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
        if (!entry.getKey().startsWith("r.")) {
          continue;
        }
        Object raw = entry.getValue();
        ScheduledNotice notice = ScheduledNotice.fromJson(raw instanceof String ? (String) raw : null);
        int state = 3;
        if (notice != null) {
          if (notice.at > now) {
            state = 1;
          } else if (now - notice.at <= MISSED_WINDOW_MS) {
            state = 2;
          }
        }
        if (state == 1) {
          pending.add(notice);
          continue;
        }
        edit.remove(entry.getKey());
        if (state == 2 && postMissed) {
          missed.add(notice);
        }
      }
      edit.apply();
    }
    for (ScheduledNotice notice : pending) {
      scheduleAlarm(context, notice);
    }
    for (ScheduledNotice notice : missed) {
      showNotification(context, notice);
    }
  }

  /**
   * Stores a reminder due {@code seconds} from now and arms its alarm. Returns {@code true}
   * when an alarm was armed, {@code false} for an invalid key or a non-numeric / NaN /
   * out-of-range time.
   */
  public static boolean scheduleReminder(MainActivity context, String id, String seconds, String title, String message) {
    String key = TextHelper.sanitizeId(id);
    long lead = -1L;
    if (seconds != null) {
      try {
        double value = Double.parseDouble(seconds.trim());
        if (!Double.isNaN(value) && value >= MIN_LEAD_SECONDS && value <= MAX_LEAD_SECONDS) {
          lead = (long) Math.floor(value);
        }
      } catch (NumberFormatException ignored) {
      }
    }
    if (key == null || lead < 0L) {
      return false;
    }
    ScheduledNotice notice = new ScheduledNotice(System.currentTimeMillis() + (lead * 1000L), key, TextHelper.truncate(title, 60), TextHelper.truncate(message, 160));
    synchronized (ReminderScheduler.class) {
      context.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE).edit().putString("r.".concat(key), notice.toJson()).apply();
    }
    scheduleAlarm(context, notice);
    return true;
  }

  public static void scheduleAlarm(Context context, ScheduledNotice notice) {
    AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (manager == null) {
      return;
    }
    PendingIntent pending = createPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, context, notice.id);
    manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notice.at, pending);
  }

  /** Report a notification permission outcome to the web layer
   *  ({@code status:"granted"|"denied"}). */
  public final void reportPermission(boolean granted) {
    JSONObject message = JsonBuilder.event("notify", "status", granted ? "granted" : "denied");
    listenerActivity.dispatchToWeb(message);
  }
}
