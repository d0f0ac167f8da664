/*
 * Static one-line wrappers over Android APIs, each taking the object it acts on as a parameter.
 * They cover audio focus requests for full gain, the offline notification channel, and broadcast
 * receiver registration with export flags or a sender permission. The class keeps no state.
 */
package com.seldemex.game;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.google.android.gms.internal.measurement.xf;

import receivers.OfflineReceiver;
import support.BillingReceiver;

public abstract class CompatApi {
  public static void abandonFocus(AudioManager audioManager, AudioFocusRequest request) { audioManager.abandonAudioFocusRequest(request); }

  /**
   * Both channel methods use the same id, so getOfflineChannel finds the channel only once one
   * created here has been registered with the manager; otherwise it returns null.
   */
  public static NotificationChannel createOfflineChannel(int importance) { return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance); }

  public static NotificationChannel getOfflineChannel(NotificationManager manager) { return manager.getNotificationChannel("offline_notification_channel"); }

  public static void hideBadge(NotificationChannel channel) { channel.setShowBadge(false); }

  /**
   * Requests full focus gain; the two builder methods below change the same builder and return it,
   * so calls can be chained before build().
   */
  public static AudioFocusRequest.Builder newAudioFocusBuilder() { return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN); }

  public static AudioFocusRequest.Builder acceptDelayedFocusGain(AudioFocusRequest.Builder builder) { return builder.setAcceptsDelayedFocusGain(true); }

  public static AudioFocusRequest.Builder withoutPauseOnDuck(AudioFocusRequest.Builder builder) { return builder.setWillPauseWhenDucked(false); }

  /**
   * This and the two other OfflineReceiver registrations below pass identical arguments, so only
   * this app's own broadcasts and system broadcasts reach the receiver.
   */
  public static void registerPrivateReceiver(Context context, OfflineReceiver offlineReceiver, IntentFilter filter) { context.registerReceiver(offlineReceiver, filter, Context.RECEIVER_NOT_EXPORTED); }

  public static void registerPrivateLibraryReceiver(Context context, xf receiver, IntentFilter filter) { context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED); }

  public static void registerLocalReceiver(Context context, OfflineReceiver offlineReceiver, IntentFilter filter) { context.registerReceiver(offlineReceiver, filter, Context.RECEIVER_NOT_EXPORTED); }

  /**
   * Unlike the xf registration above, RECEIVER_EXPORTED lets broadcasts from other apps reach the
   * receiver.
   */
  public static void registerExportedReceiver(Context context, xf receiver, IntentFilter filter) { context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED); }

  public static void registerReceiverWithFlags(Context context, BillingReceiver receiver, IntentFilter filter, int flags) { context.registerReceiver(receiver, filter, flags); }

  /**
   * Broadcasts reach the receiver only from senders holding the billing library permission; the
   * null handler runs onReceive on the main thread.
   */
  public static void registerReceiverWithPermission(Context context, BillingReceiver receiver, IntentFilter filter, int flags) { context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags); }

  public static void registerUnexportedReceiver(Context context, OfflineReceiver offlineReceiver, IntentFilter filter) { context.registerReceiver(offlineReceiver, filter, Context.RECEIVER_NOT_EXPORTED); }

  /**
   * A null receiver registers nothing; the call returns the latest sticky broadcast matching the
   * filter, or null if there is none.
   */
  public static Intent getStickyBroadcast(Context context, IntentFilter filter) { return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED); }
}
