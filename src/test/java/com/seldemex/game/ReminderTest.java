/*
 * Tests reminders from end to end. The bridge's schedule and cancel keep each reminder as JSON
 * under "r.<id>" in the ck_reminders preferences and arm or drop an AlarmManager alarm. Firing
 * that alarm through ReminderReceiver posts the notification or keeps the reminder and arms again.
 * A fresh start drops reminders already past and re-arms the rest. The POST_NOTIFICATIONS request
 * (code 7301) reports "prompt", "granted" or "denied", and a denial flag stays stored for good.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class ReminderTest extends AppTest {
  private Application app;
  private SharedPreferences store;
  private ShadowAlarmManager alarms;

  /**
   * The preferences file and the alarm shadow are the ones the app writes to, so each test can
   * inspect stored reminders and armed alarms directly.
   */
  @Before public void setUp() {
    app = RuntimeEnvironment.getApplication();
    store = app.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE);
    alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
  }

  /** Fires the newest armed alarm's broadcast at ReminderReceiver. */
  private void fire() {
    // getNextScheduledAlarm takes the alarm off the shadow's list, unlike peekNextScheduledAlarm,
    // so after fire() a counted alarm must have been armed again.
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    // The receiver is called directly with the intent saved in the alarm's PendingIntent, with no
    // real broadcast.
    new ReminderReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
  }

  @Test public void scheduleStoresAndArmsAndCancelRemoves() {
    start();
    // The trigger time is taken from the clock during the call, so it can only be pinned between
    // two readings: "60" seconds must fall in [before + 60000, after + 60000] ms.
    long before = System.currentTimeMillis();
    assertTrue(bridge.schedule("r1", "Come back", "60", "Title"));
    long after = System.currentTimeMillis();
    assertTrue(store.getString("r.r1", "").contains("\"title\":\"Title\""));
    long trigger = alarms.peekNextScheduledAlarm().getTriggerAtMs();
    assertTrue(trigger >= before + 60000 && trigger <= after + 60000);

    // Refused inputs: "4" seconds is too short, and 2592001 is one second past 30 days (30 × 86400
    // = 2592000).
    assertFalse(bridge.schedule("r2", "x", "4", "t"));
    assertFalse(bridge.schedule("r2", "x", "2592001", "t"));
    assertFalse(bridge.schedule("r2", "x", "soon", "t"));
    // An id with a space inside is refused, and "soon" above is not a number.
    assertFalse(bridge.schedule("bad id", "x", "60", "t"));
    // None of the refused calls armed anything: only r1's alarm is left.
    assertEquals(1, alarms.getScheduledAlarms().size());

    // cancel removes both the stored entry and the armed alarm.
    bridge.cancel("r1");
    assertFalse(store.contains("r.r1"));
    assertTrue(alarms.getScheduledAlarms().isEmpty());
  }

  @Test public void theAlarmPostsTheNotificationOrReArms() {
    // The permission is granted before start() so that the receiver can post.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    start();
    bridge.schedule("n1", "Your crypt awaits", "60", "");
    fire();
    Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications().get(0);
    // An empty title gets the game's default heading.
    assertFalse(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString().isEmpty());
    assertEquals("Your crypt awaits", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(MainActivity.class.getName(),
        shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    // A posted reminder is removed from the store.
    assertFalse(store.contains("r.n1"));

    // The 120-second reminder is fired through fire() like the one above. This time the receiver
    // keeps the entry, and since fire() took the old alarm off the list, the one alarm counted is
    // newly armed.
    bridge.schedule("n2", "Later", "120", "T");
    fire();
    assertTrue(store.contains("r.n2"));
    assertEquals(1, alarms.getScheduledAlarms().size());
  }

  @Test public void aFreshStartKeepsTheDenialAndDropsStaleReminders() {
    long now = System.currentTimeMillis();
    // The store is seeded before start(): the denial flag, one reminder 2 hours (7200000 ms) past
    // and one 1 hour (3600000 ms) ahead.
    store.edit().putBoolean("perm.deniedForGood", true)
        .putString("r.old", new ScheduledNotice(now - 7200000, "old", "", "x").toJson())
        .putString("r.soon", new ScheduledNotice(now + 3600000, "soon", "", "x").toJson()).commit();
    start();
    assertTrue(store.getBoolean("perm.deniedForGood", false));
    // Start-up deletes the past reminder and leaves the future one stored.
    assertFalse(store.contains("r.old"));
    assertTrue(store.contains("r.soon"));
    // The kept reminder is armed for exactly its stored time, not for a time worked out again.
    assertEquals(now + 3600000, alarms.peekNextScheduledAlarm().getTriggerAtMs());
  }

  @Test public void notifyStateFollowsThePermission() {
    start();
    // With no flag and no grant the state is "prompt", and the flag alone gives "denied". A grant
    // gives "granted" even while the flag is still set, so the grant is checked first.
    assertEquals("prompt", bridge.notifyState());
    store.edit().putBoolean("perm.deniedForGood", true).commit();
    assertEquals("denied", bridge.notifyState());
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    assertEquals("granted", bridge.notifyState());
  }

  @Test public void requestNotifyAsksOnceOrReportsADenialForGood() {
    start();
    bridge.requestNotify();
    idle();
    // 7301 is the request code the activity expects back in onRequestPermissionsResult.
    assertEquals(7301, shadowOf(activity).getLastRequestedPermission().requestCode);

    // A denial within 400 ms without a rationale came from the system: stored for good.
    activity.onRequestPermissionsResult(7301, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {-1});
    // The permission result reaches both the store and the page, which gets a "notify" message
    // with status "denied".
    assertTrue(store.getBoolean("perm.deniedForGood", false));
    assertEquals("denied", last("notify").optString("status"));

    // After a new start() with the flag stored, requestNotify shows no system prompt and reports
    // "denied" straight away.
    start();
    bridge.requestNotify();
    idle();
    assertNull(shadowOf(activity).getLastRequestedPermission());
    assertEquals("denied", last("notify").optString("status"));
  }

  @Test public void aSlowDenialIsNotForGood() {
    start();
    bridge.requestNotify();
    idle();
    // Moving the main looper's clock on by 3 seconds puts the denial outside its time window.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    activity.onRequestPermissionsResult(7301, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {-1});
    // The default value true makes this pass only if the flag is stored as false, not if it is
    // merely missing.
    assertFalse(store.getBoolean("perm.deniedForGood", true));
  }
}
