/*
 * Builds one set of application-scope objects in its constructor and exposes each as a public
 * final field, with INSTANCE created when the class initializes; the constructor is public, so
 * each further call builds an independent set. Most fields are fresh objects made with fixed
 * arguments, but the httpCache implementation is chosen by the running SDK level. AudioSettings,
 * ElapsedTimer and StateHolder get explicit field values before they are stored, and mediaLoader
 * reuses the shared WallClock.INSTANCE.
 */
package app.inject;

import android.os.Build;

import app.adsutil.AdRequestQueue;
import app.adsutil.AudioSettings;
import app.adsutil.PageCache;
import app.adsutil.PlatformHelperApi26;
import app.adsutil.PlatformHelperApi28;
import app.adsutil.PlatformHelperApi30;
import app.config.ConfigValue;
import app.platform.PlatformHelper;
import app.sources.ClockSource;
import app.tasks.StateHolder;
import app.time.WallClock;

import com.google.android.gms.internal.ads.ac1;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.yy0;
import com.google.android.gms.internal.measurement.eh;

/** A manual dependency injection registry for application-scope components. */
public final class AppComponents {

  /**
   * Built during class initialization, so every field below is populated before any code can read
   * INSTANCE.
   */
  public static final AppComponents INSTANCE = new AppComponents();

  public final PlatformHelper adStore;
  public final ConfigValue clock;
  public final PageCache pageCache;
  /**
   * retryPolicy, dispatcher, sessionStore and metricsSink are separate br instances built with
   * different arguments (25, 18, 9, 20), so they share no state.
   */
  public final br retryPolicy;
  public final jy eventLog;
  public final PlatformHelper httpCache;
  public final yf sessionTracker;
  public final gy networkMonitor;
  public final AudioSettings adConfig;
  public final nj consentState;
  public final WallClock mediaLoader;
  public final ElapsedTimer scheduler;
  public final ac1 requestFactory;
  public final pm tokenSigner;
  public final AdRequestQueue adRequestQueue;
  public final yy0 adListener;
  public final br dispatcher;
  public final ix signalStore;
  public final eh wsClient;
  public final StateHolder purchaseState;
  public final ConfigValue taskRunner;
  public final br sessionStore;
  public final ClockSource clockSource;
  public final o90 jsonCodec;
  public final lx billingLink;
  public final vu0 logSink;
  public final tz rewardPolicy;
  public final br metricsSink;

  public AppComponents() {
    adStore = new PlatformHelper(4);
    clock = new ConfigValue(5);
    pageCache = new PageCache();
    retryPolicy = new br(25);
    eventLog = new jy();
    int sdk = Build.VERSION.SDK_INT;
    // Checked from the highest level down, so the first threshold met wins: SDK 31 or 30 gives
    // PlatformHelperApi30, SDK 29 gives PlatformHelperApi28, SDK 27 gives PlatformHelperApi26, and
    // SDK 25 falls through to the base PlatformHelper, all with argument 9.
    httpCache =
        sdk >= 30
            ? new PlatformHelperApi30(9)
            : sdk >= 28
                ? new PlatformHelperApi28(9)
                : sdk >= 26 ? new PlatformHelperApi26(9) : new PlatformHelper(9);
    sessionTracker = new yf(1);
    networkMonitor = new gy();
    // The audio settings are unmuted at full volume 1.0 before they are published as adConfig.
    AudioSettings audio = new AudioSettings();
    audio.muted = false;
    audio.volume = 1.0F;
    adConfig = audio;
    consentState = new nj(0);
    // The timer's startTime begins at zero.
    ElapsedTimer timer = new ElapsedTimer();
    timer.startTime = 0L;
    scheduler = timer;
    requestFactory = new ac1(27);
    tokenSigner = new pm();
    adRequestQueue = new AdRequestQueue();
    adListener = new yy0(12);
    dispatcher = new br(18);
    signalStore = new ix(7);
    // Every StateHolder field is set to null or false before it becomes purchaseState, so its
    // initial state is spelled out here.
    StateHolder state = new StateHolder();
    state.value = null;
    state.started = false;
    state.target = null;
    state.callback = null;
    state.result = null;
    purchaseState = state;
    wsClient = new eh();
    taskRunner = new ConfigValue(4);
    sessionStore = new br(9);
    clockSource = new ClockSource(7);
    jsonCodec = new o90(24);
    billingLink = new lx();
    logSink = new vu0();
    rewardPolicy = new tz();
    metricsSink = new br(20);
    // Assigned last and not constructed here, so every AppComponents instance refers to the same
    // WallClock object.
    mediaLoader = WallClock.INSTANCE;
  }
}
