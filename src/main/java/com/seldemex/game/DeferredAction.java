/*
 * Runs one deferred job picked by kind, with payload cast to the type that job expects, so a
 * mismatched kind and payload fails with ClassCastException. Kind 0 clears a billing manager's
 * connecting flag and schedules a reconnect. Kind 1 reports or requests the notification
 * permission for a ReminderScheduler. Kind 2 opens the unknown-app-sources settings page for an
 * UpdateManager, and any other kind hands a CallbackTask for the UpdateManager to its executor.
 */
package com.seldemex.game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import listeners.BillingStateListener;
import notifications.NotificationManagerCompat;
import tasks.CallbackTask;
import app.updates.UpdateManager;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The payload is a BillingStateListener whose owner is the manager; connecting is
                // cleared first because BillingConnectTask skips any attempt while it is set.
                BillingManager manager = (BillingManager)((BillingStateListener)this.payload).owner;
                manager.connecting = false;
                manager.scheduleReconnect();
                return;
            }
            case 1: {
                ReminderScheduler scheduler = (ReminderScheduler)this.payload;
                MainActivity activity = scheduler.activity;
                // On API 33 and above without the permission, it asks at most once per scheduler.
                // permissionRequested is set before the request, so a second run returns without
                // reporting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !ReminderScheduler.canPostNotifications(activity)) {
                    if (scheduler.permissionRequested) {
                        return;
                    }
                    boolean showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    // If no rationale would be shown and the stored perm.deniedForGood flag is
                    // true, denial is reported at once and no request dialog opens.
                    if (!showRationale
                            && activity.getSharedPreferences("ck_reminders", Context.MODE_PRIVATE).getBoolean("perm.deniedForGood", false)) {
                        scheduler.reportPermission(false);
                        return;
                    }
                    scheduler.permissionRequested = true;
                    scheduler.rationaleShown = showRationale;
                    scheduler.permissionRequestedAt = SystemClock.elapsedRealtime();
                    // 7301 is the request code the permission result comes back with.
                    activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7301);
                } else {
                    // This branch also covers API 33 and above once the permission is held;
                    // enabled needs both that check and notifications switched on for the app.
                    boolean enabled = ReminderScheduler.canPostNotifications(activity)
                        && new NotificationManagerCompat(activity).notificationManager.areNotificationsEnabled();
                    scheduler.reportPermission(enabled);
                }
                return;
            }
            case 2: {
                UpdateManager updater = (UpdateManager)this.payload;
                MainActivity activity = updater.activity;
                // Below API 26 nothing happens and no message is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent settings = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + activity.getPackageName()));
                    try {
                        activity.startActivity(settings);
                    } catch (ActivityNotFoundException e) {
                        updater.showMessage("Allow installing apps from this source in Settings, then tap Update again.");
                    }
                }
                return;
            }
            default: {
                UpdateManager updater = (UpdateManager)this.payload;
                t1.c_2 executor = (t1.c_2)updater.executor;
                // The executor field is cast to t1.c_2 and then s1.h_2, and a CallbackTask of kind
                // 8 wrapping the updater is passed to its j method.
                CallbackTask task = new CallbackTask(8, updater);
                ((s1.h_2)executor).j(task);
                return;
            }
        }
    }
}
