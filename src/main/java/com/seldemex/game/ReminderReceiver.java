package com.seldemex.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import support.TextHelper;

/** Shows a due reminder and drops its record; a reminder more than a minute early is
 *  re-armed instead. */
public final class ReminderReceiver extends BroadcastReceiver {
  @Override public final void onReceive(Context context, Intent intent) {
    // Other actions and null intents are ignored.
    if (intent == null || !"com.seldemex.game.REMINDER".equals(intent.getAction())) return;
    String id = TextHelper.sanitizeId(intent.getStringExtra("id"));
    if (id == null) return;
    ScheduledNotice n;
    // Read, check and remove happen under one lock, so two deliveries for one id in this receiver
    // cannot both find the record.
    synchronized (ReminderScheduler.class) {
      n = ScheduledNotice.fromJson(ReminderScheduler.getPreferences(context).getString("r." + id, null));
      if (n == null) return; // cancelled or already fired
      long now = System.currentTimeMillis();
      // Due at now + 90 s, it is re-armed; due at now + 30 s, it is shown now.
      if (n.at > now + 60_000) { ReminderScheduler.scheduleAlarm(context, n); return; } // re-arm
      context.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE).edit().remove("r." + id).apply();
    }
    // Shown outside the lock.
    ReminderScheduler.showNotification(context, n);
  }
}
