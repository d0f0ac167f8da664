/*
 * Runs one of thirty deferred actions, chosen by kind, against the object held in target, casting
 * target to the type that branch needs. The actions include client connection callbacks, a
 * LiveData-style value handoff, ad failure and completion notices, WorkManager constraint-tracking
 * delegation, a refresh from the room table modification log, billing disconnect and timeout
 * handling, app set ID expiry, upload controller setup, and loading panel and overlay
 * housekeeping. Within this class, getInvalidatedTableIds is called only by kind 13, which holds
 * the database's close read lock. Three secondary constructors fix kind to 3, 19 or 22 and keep
 * only one of their arguments.
 */
package app.tasks;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.seldemex.game.R;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.vs0;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.consent_sdk.g6;
import com.google.android.gms.internal.measurement.ca;
import com.google.android.gms.internal.measurement.d9;
import com.google.android.gms.internal.measurement.m9;
import com.google.common.util.concurrent.ListenableFuture;

import adclient.AdLoadListener;
import adclient.NoopAdLoader;
import adclient.NoopAdLoaderHost;
import adclient.NoopInitializationHost;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import app.config.CacheWrapper;
import app.config.ConfigManager;
import app.config.ConnectorTask;
import app.config.ControllerPreferences;
import app.config.ControllerSettings;
import app.config.EventRecorder;
import app.config.Flag;
import app.config.FlagRegistry;
import app.config.LongPreference;
import app.config.MeasurementHost;
import app.config.MeasurementLog;
import app.config.MeasurementServiceClient;
import app.config.MeasurementServiceConnection;
import app.config.MeasurementSettings;
import app.config.UploadController;
import app.config.UploadFilter;
import app.config.UploadSession;
import app.config.UploadWorker;
import app.tasks2.DispatchTask;
import adlog.AdLogger;
import adoverlay.AdActivityController;
import adoverlay.AdOverlayDelegate;
import adutil.BackgroundTask;
import adutil.ContentFetcher;
import adutil.DebugFlags;
import adutil.SimpleQuery;
import api.ApiClient;
import appset.AppSetIdStore;
import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResults;
import billing.BroadcastListener;
import billing.PendingBillingCall;
import billing.ServiceConnectionAdapter;
import collection.AdditionsIterator;
import collection.EntryIterator;
import collection.ObserverRegistry;
import common.ConnectionStatus;
import connection.ConnectionHolder;
import constraints.WorkConstraintsTracker;
import executor.ArchExecutor;
import hsdp.HsdpClient;
import hsdp.HsdpOverlay;
import hsdp.ServiceConnectionManager;
import hsdpui.LoadingPanel;
import receiver.OfflineReceiver;
import room.InvalidationObserver;
import room.ObserverWrapper;
import room.RoomDatabaseHolder;
import sqlite.SqliteDatabaseWrapper;
import task.CancelListener;
import task.CancelNotifier;
import ui.JsonBuilder;
import util.Checks;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkResult;
import workimpl.WorkManagerCore;
import workmodel.WorkSpec;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Kinds 0 to 28 have their own branch in run, and every other value runs the default branch,
     * which closes HSDP overlays.
     */
    public final int kind;

    /**
     * Cast in run to the type the kind expects, so a mismatch throws ClassCastException only when
     * run executes.
     */
    public final Object target;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Collects the first-column id of every log row flagged invalidated = 1, so duplicate ids
     * collapse in the set. The cursor is closed in finally even if reading fails. The cleanup
     * statement runs only when at least one id was found, so an empty result leaves the log
     * untouched.
     */
    public HashSet getInvalidatedTableIds() {
        HashSet set = new HashSet<>();
        Cursor cursor = ((InvalidationObserver) target).database
                .query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 2));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!set.isEmpty()) {
            ((InvalidationObserver) target).cleanupStatement.executeUpdateDelete();
        }
        return set;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ClientConnection) target).handleConnected();
                return;
            case 1:
                {
                    // Here target is a ConnectionHolder whose connection is a ClientConnection;
                    // the disconnect reason is built from the client's runtime class name.
                    ApiClient client = ((ClientConnection) ((ConnectionHolder) target).connection).client;
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 2:
                ((SignInCoordinator) target).resultListener.onResult(new ConnectionStatus(4, null, null));
                return;
            case 3:
                throw null;
            case 4:
                // Only an IllegalStateException whose message equals the onSaveInstanceState text
                // is swallowed; any other IllegalStateException propagates.
                try {
                    androidx.activity.d.d((androidx.activity.d) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                return;
            case 5:
                {
                    Object pending;
                    // The pending value is read and replaced with the sentinel h in one step under
                    // lock a, so no other code holding that lock sees a half-done swap.
                    synchronized (((androidx.lifecycle.o_2) target).a) {
                        pending = ((androidx.lifecycle.o_2) target).d;
                        ((androidx.lifecycle.o_2) target).d = androidx.lifecycle.o_2.h;
                    }
                    androidx.lifecycle.o_2 liveData = (androidx.lifecycle.o_2) target;
                    ArchExecutor.getInstance().delegate.getClass();
                    // The value may only be applied on the main thread, so running this action
                    // anywhere else throws.
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        throw new IllegalStateException("Cannot invoke setValue on a background thread");
                    }
                    liveData.c = pending;
                    // When a dispatch is already in progress, setting f makes the running loop go
                    // round again instead of starting a nested dispatch.
                    if (liveData.e) {
                        liveData.f = true;
                    } else {
                        liveData.e = true;
                        // The loop repeats while f has been set again during a pass.
                        do {
                            liveData.f = false;
                            ObserverRegistry observers = liveData.b;
                            observers.getClass();
                            AdditionsIterator iterator = new AdditionsIterator(observers);
                            observers.iterators.put(iterator, Boolean.FALSE);
                            if (iterator.hasNext()) {
                                androidx.lifecycle.n_2 observer = (androidx.lifecycle.n_2) ((Map.Entry) iterator.next())
                                        .getValue();
                                throw null;
                            }
                        } while (liveData.f);
                        liveData.e = false;
                    }
                    return;
                }
            case 6:
                {
                    // Reports failure code 1 to the loader's listener; a RemoteException is logged
                    // as a warning and not rethrown.
                    AdLoadListener listener = ((NoopAdLoaderHost) target).adLoader.listener;
                    if (listener != null) {
                        try {
                            listener.onAdFailedToLoad(1);
                        } catch (RemoteException e) {
                            AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Same notice as kind 6, but the listener is read directly from the
                    // NoopAdLoader.
                    AdLoadListener listener = ((NoopAdLoader) target).listener;
                    if (listener != null) {
                        try {
                            listener.onAdFailedToLoad(1);
                        } catch (RemoteException e) {
                            AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        }
                    }
                    return;
                }
            case 8:
                {
                    ar listener = ((NoopInitializationHost) target).completeListener;
                    // A null listener skips the call; otherwise p3 receives an empty list.
                    if (listener != null) {
                        try {
                            listener.p3(Collections.EMPTY_LIST);
                        } catch (RemoteException e) {
                            AdLogger.warn("Could not notify onComplete event.", e);
                        }
                    }
                    return;
                }
            case 9:
                {
                    sw callback = (sw) target;
                    // Target itself may be null, in which case nothing is called.
                    if (callback != null) {
                        try {
                            callback.w(1);
                        } catch (RemoteException e) {
                            AdLogger.error("#007 Could not call remote method.", e);
                        }
                    }
                    return;
                }
            case 10:
                {
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                    // The delegate's class name comes from the worker's input data; an empty or
                    // missing name fails the work at once.
                    String className = constraintTrackingWorker.getInputData()
                            .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    if (TextUtils.isEmpty(className)) {
                        WorkLogger.get().error(ConstraintTrackingWorker.C, "No worker to delegate to.");
                        constraintTrackingWorker.A.j(new FailureResult());
                    } else if ((constraintTrackingWorker.B = constraintTrackingWorker.getWorkerFactory().a(
                            constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.x)) == null) {
                        WorkLogger.get().debug(ConstraintTrackingWorker.C, "No worker to delegate to.");
                        constraintTrackingWorker.A.j(new FailureResult());
                    } else {
                        WorkSpec workSpec = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext())
                                .database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                        // A missing WorkSpec for this worker's id ends in failure, not retry.
                        if (workSpec == null) {
                            constraintTrackingWorker.A.j(new FailureResult());
                        } else {
                            WorkConstraintsTracker tracker = new WorkConstraintsTracker(
                                    constraintTrackingWorker.getApplicationContext(),
                                    constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            // The tracker holds only this one spec, so areAllConstraintsMet
                            // reflects only this worker's constraints.
                            tracker.replace(Collections.singletonList(workSpec));
                            if (tracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                WorkLogger.get().debug(ConstraintTrackingWorker.C,
                                        g6.x("Constraints met for delegate ", className));
                                try {
                                    ListenableFuture future = constraintTrackingWorker.B.startWork();
                                    // Listens on the delegate's future with a vs0 that runs on the
                                    // background executor.
                                    future.b(new vs0(18, constraintTrackingWorker, future, false),
                                            constraintTrackingWorker.getBackgroundExecutor());
                                } catch (Throwable e) {
                                    Throwable[] errors = {e};
                                    WorkLogger logger = WorkLogger.get();
                                    String tag = ConstraintTrackingWorker.C;
                                    logger.debugFailure(tag,
                                            g6.o("Delegated worker ", className, " threw exception in startWork."), errors);
                                    // Under lock y, flag z decides the outcome: when set, an
                                    // exception from startWork becomes a retry, otherwise a
                                    // failure.
                                    synchronized (constraintTrackingWorker.y) {
                                        if (constraintTrackingWorker.z) {
                                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.A.j(new RetryResult());
                                        } else {
                                            constraintTrackingWorker.A.j(new FailureResult());
                                        }
                                    }
                                }
                            } else {
                                WorkLogger.get().debug(ConstraintTrackingWorker.C,
                                        g6.o("Constraints not met for delegate ", className, ". Requesting retry."));
                                // Unmet constraints request a retry instead of failing.
                                constraintTrackingWorker.A.j(new RetryResult());
                            }
                        }
                    }
                    return;
                }
            case 11:
                {
                    AdActivityController controller = (AdActivityController) target;
                    // The activity is finished only when shouldFinish is set.
                    if (controller.shouldFinish) {
                        controller.activity.finish();
                    }
                    return;
                }
            case 12:
                ((AdOverlayDelegate) target).finishClose();
                return;
            case 13:
                {
                    // reads the invalidated table ids under the database close lock
                    InvalidationObserver observer = (InvalidationObserver) target;
                    // The read lock keeps the database from closing while the log is read, and the
                    // outer finally releases it on every path, the early return included.
                    Lock lock = observer.database.closeLock.readLock();
                    Set set;
                    refresh: {
                        try {
                            set = null;
                            RuntimeException error;
                            try {
                                lock.lock();
                                // Checks run in order, so pendingRefresh is cleared only if the
                                // observer is initialized. compareAndSet lets just one of several
                                // queued refreshes proceed. A transaction open on the writable
                                // database also skips the refresh.
                                if (!observer.isInitialized() || !observer.pendingRefresh.compareAndSet(true, false)
                                        || ((SQLiteDatabase) observer.database.openHelper.getWritableDatabase().delegate)
                                                .inTransaction()) {
                                    return;
                                }
                                RoomDatabaseHolder database = observer.database;
                                // With write-ahead logging, the read and cleanup run inside an
                                // explicit transaction, marked successful only if
                                // getInvalidatedTableIds returns normally.
                                if (database.writeAheadLogging) {
                                    SqliteDatabaseWrapper db = database.openHelper.getWritableDatabase();
                                    db.beginTransaction();
                                    try {
                                        set = getInvalidatedTableIds();
                                        db.setTransactionSuccessful();
                                    } finally {
                                        db.endTransaction();
                                    }
                                    break refresh;
                                }
                                set = getInvalidatedTableIds();
                                break refresh;
                            } catch (IllegalStateException e) {
                                error = e;
                            } catch (SQLiteException e) {
                                error = e;
                            }
                            // IllegalStateException and SQLiteException are only logged and leave
                            // set null, so no observers are walked.
                            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", error);
                        } finally {
                            lock.unlock();
                        }
                    }
                    // Observers are walked under the registry's monitor only when at least one
                    // table id came back.
                    if (set != null && !set.isEmpty()) {
                        ObserverRegistry observerRegistry = observer.observers;
                        synchronized (observerRegistry) {
                            EntryIterator entries = (EntryIterator) observer.observers.iterator();
                            if (entries.hasNext()) {
                                ((ObserverWrapper) ((Map.Entry) entries.next()).getValue()).getClass();
                                throw null;
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    ku1 listenerHolder = (ku1) target;
                    // Any Throwable from the listener is logged rather than propagated.
                    try {
                        ((BillingConnection) listenerHolder.u).stateListener.onBillingServiceDisconnected();
                    } catch (Throwable e) {
                        com.google.android.gms.internal.play_billing.r_2.i("BillingClient",
                                "Exception calling onBillingServiceDisconnected.", e);
                    }
                    return;
                }
            case 15:
                {
                    PendingBillingCall call = (PendingBillingCall) target;
                    BillingConnection client = call.client;
                    // The state is reset to 0 before the timeout result is logged under code 24
                    // and delivered to the waiting call.
                    client.setState(0);
                    BillingResult result = BillingResults.TIMEOUT_RESULT;
                    client.logResult(24, call.operation, result);
                    call.deliver(result);
                    return;
                }
            case 16:
                {
                    BackgroundTask task = (BackgroundTask) target;
                    Thread.currentThread();
                    task.getClass();
                    task.execute();
                    return;
                }
            case 17:
                {
                    ContentFetcher fetcher = (ContentFetcher) target;
                    // Nothing starts when the fetcher is disabled, when it is both paused and
                    // suspended, or when dn.b reads false.
                    if (!fetcher.enabled || fetcher.isPaused() && fetcher.isSuspended() || !(Boolean) dn.b.r()) {
                        return;
                    }
                    synchronized (fetcher.lock) {
                        if (Looper.getMainLooper() == null) {
                            return;
                        }
                        // The hash thread is created lazily under the fetcher's lock and reused on
                        // later runs.
                        if (fetcher.hashThread == null) {
                            fetcher.hashThread = new wi();
                        }
                        wi hashThread = fetcher.hashThread;
                        start: {
                            // Flag s, guarded by u, ensures start is called at most once on the
                            // thread; a later run only logs and falls through to the info log.
                            synchronized (hashThread.u) {
                                if (hashThread.s) {
                                    int logLevel = DebugFlags.logLevel;
                                    AdLogger.debug("Content hash thread already started, quitting...");
                                    break start;
                                }
                                hashThread.s = true;
                            }
                            hashThread.start();
                        }
                        int logLevel = DebugFlags.logLevel;
                        AdLogger.info("start fetching content...");
                        return;
                    }
                }
            case 18:
                {
                    Context context = (Context) ((AppSetIdStore) target).context;
                    // A missing timestamp reads as -1, which means the ID never expires here.
                    long lastUsedTime = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                    // the app set ID expires 390 days after its last use
                    long expiryTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;
                    // Example: a last use at 1,000,000 ms gives an expiry of 33,697,000,000 ms,
                    // and only a current time past that clears the ID and its timestamp.
                    if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                        // Each removal is committed synchronously; a failed commit is only logged,
                        // and the second removal still runs.
                        if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0
                                    ? "Failed to clear app set ID generated for App ".concat(packageName)
                                    : new String("Failed to clear app set ID generated for App "));
                        }
                        // The timestamp is removed from the app_set_id_storage preferences opened
                        // directly by name.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .remove("app_set_id_last_used_time").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0
                                    ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                    : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                    return;
                }
            case 19:
                ((UploadController) ((BroadcastListener) target).owner).scheduleNextUpload();
                return;
            case 20:
                {
                    MeasurementServiceClient client = ((MeasurementServiceConnection) target).connector;
                    // Calls the client's onServiceDisconnected with a ComponentName built from the
                    // host context and the measurement service class name.
                    client.onServiceDisconnected(new ComponentName(((MeasurementHost) client.host).context,
                            "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
            case 21:
                {
                    MeasurementServiceClient client = ((MeasurementServiceConnection) ((DispatchTask) target).payload).connector;
                    m9 scheduler = ((MeasurementHost) client.host).scheduler;
                    // The scheduler is checked before y is given a ConnectorTask for this client
                    // with argument 0.
                    MeasurementHost.checkInitialized(scheduler);
                    scheduler.y(new ConnectorTask(client, 0));
                    return;
                }
            case 22:
                {
                    // Builds the controller's components in a fixed order, calling r on each
                    // before storing it, and then marks the controller ready.
                    UploadController controller = (UploadController) target;
                    controller.getScheduler().o();
                    controller.session = new UploadSession(controller);
                    d9 dataStore = new d9(controller);
                    dataStore.r();
                    controller.dataStore = dataStore;
                    ConfigManager configManager = controller.configManager;
                    MeasurementSettings settings = controller.getSettings();
                    Checks.checkNotNull(configManager);
                    // The config manager must be non-null before it becomes the settings' config
                    // source.
                    settings.configSource = configManager;
                    ControllerPreferences preferences = new ControllerPreferences(controller);
                    preferences.r();
                    controller.preferences = preferences;
                    UploadFilter filter = new UploadFilter(controller);
                    filter.r();
                    controller.filter = filter;
                    UploadWorker worker = new UploadWorker(controller, 1);
                    worker.r();
                    controller.worker = worker;
                    ca auxiliaryStore = new ca(controller);
                    auxiliaryStore.r();
                    controller.auxiliaryStore = auxiliaryStore;
                    controller.broadcastListener = new BroadcastListener(controller);
                    // A count mismatch is only logged; ready is still set to true below.
                    if (controller.initializedCount != controller.expectedCount) {
                        controller.getLog().error.logValues("Not all upload components initialized",
                                controller.initializedCount, controller.expectedCount);
                    }
                    controller.ready.set(true);
                    controller.getLog().verbose.log("UploadController is now fully initialized");
                    controller.getScheduler().o();
                    // A positive cache size from the flag resizes the config cache: maxSize is set
                    // under the cache lock, then trimToSize evicts down to it. Zero or less leaves
                    // the cache alone.
                    int cacheSize = controller.getSettings().getInt(null, FlagRegistry.configCacheSize);
                    if (cacheSize > 0) {
                        ConfigManager manager = controller.configManager;
                        UploadController.ensureInitialized(manager);
                        manager.o();
                        CacheWrapper cache = manager.cache;
                        if (cacheSize <= 0) {
                            cache.getClass();
                            throw new IllegalArgumentException("maxSize <= 0");
                        }
                        synchronized (cache.lock) {
                            cache.maxSize = cacheSize;
                        }
                        cache.trimToSize(cacheSize);
                    }
                    d9 store = controller.dataStore;
                    UploadController.ensureInitialized(store);
                    store.C();
                    d9 cleanupStore = controller.dataStore;
                    UploadController.ensureInitialized(cleanupStore);
                    cleanupStore.o();
                    cleanupStore.q();
                    // Stale trigger URIs are deleted only when g0 holds and the max-age flag is
                    // nonzero. Because of abs, rows more than max age away from now in either
                    // direction go: with max age 1000 and now 5000, rows at 3999 and 6001 are
                    // deleted.
                    if (cleanupStore.g0()) {
                        Flag maxAge = FlagRegistry.triggerUriMaxAge;
                        if (((Long) maxAge.get(null)).longValue() != 0L) {
                            SQLiteDatabase database = cleanupStore.k0();
                            MeasurementHost host = (MeasurementHost) cleanupStore.s;
                            host.clock.getClass();
                            int deleted = database.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                            if (deleted > 0) {
                                MeasurementLog log = host.log;
                                MeasurementHost.checkInitialized(log);
                                log.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                            }
                        }
                    }
                    // firstSeenTime is written only while it is still 0, so later runs keep the
                    // first value.
                    if (controller.preferences.firstSeenTime.get() == 0L) {
                        LongPreference firstSeenTime = controller.preferences.firstSeenTime;
                        controller.getClock().getClass();
                        firstSeenTime.set(System.currentTimeMillis());
                    }
                    // The next upload is scheduled last, after every component is in place.
                    controller.scheduleNextUpload();
                    return;
                }
            case 23:
                {
                    EventRecorder recorder = ((MeasurementHost) target).eventRecorder;
                    MeasurementHost.checkComponent(recorder);
                    recorder.record("legacy_log_event");
                    return;
                }
            case 24:
                ((MeasurementHost) ((OfflineReceiver) target).host).getAlarm()
                        .schedule((Long) FlagRegistry.scheduleDelayMillis.get(null));
                return;
            case 25:
                {
                    Worker worker = (Worker) target;
                    // x receives doWork's result through j, or any Throwable through k, so the
                    // exception never leaves run.
                    try {
                        WorkResult result = worker.doWork();
                        worker.x.j(result);
                    } catch (Throwable e) {
                        worker.x.k(e);
                    }
                    return;
                }
            case 26:
                {
                    CancelNotifier notifier = (CancelNotifier) target;
                    // The listener is called while the notifier's lock is held; a null listener
                    // means nothing happens.
                    synchronized (notifier.lock) {
                        CancelListener listener = (CancelListener) notifier.listener;
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }
                    return;
                }
            case 27:
                {
                    LoadingPanel panel = (LoadingPanel) target;
                    Activity activity = (Activity) panel.activity;
                    View loadingView = (View) panel.loadingView;
                    // With no loading view or no layout params the update is skipped, and in
                    // picture-in-picture mode the panel is hidden instead of resized.
                    if (loadingView == null) {
                        return;
                    }
                    if (activity.isInPictureInPictureMode()) {
                        panel.hide();
                        return;
                    }
                    try {
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                        if (layoutParams == null) {
                            return;
                        }
                        // Height is the smaller of the dimen resource and 60% of the screen
                        // height, so a 2000 px screen caps it at 1200 px.
                        layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (JsonBuilder.getScreenHeight(activity) * 0.6f));
                        // Screens wider than 640 dp get a width of 640 dp in pixels; others get
                        // -1, which is MATCH_PARENT.
                        if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                            layoutParams.width = JsonBuilder.dpToPx(activity, 640);
                        } else {
                            layoutParams.width = -1;
                        }
                        ((WindowManager) panel.windowManager).updateViewLayout(loadingView, layoutParams);
                        Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                        return;
                    } catch (RuntimeException e) {
                        Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        return;
                    }
                }
            case 28:
                {
                    ServiceConnectionManager manager = (ServiceConnectionManager) ((ServiceConnectionAdapter) target).owner;
                    // Only a live service link is unlinked and reported disconnected, but bound is
                    // cleared in every case.
                    if (manager.service != null) {
                        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                            Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                        }
                        IInterface service = manager.service;
                        service.getClass();
                        service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                        manager.service = null;
                        Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                        manager.notifyDisconnected();
                    }
                    manager.bound = false;
                    return;
                }
            default:
                {
                    HsdpClient hsdpClient = (HsdpClient) target;
                    // Each overlay is closed with code 4 and removed through the iterator, so the
                    // map is emptied while being traversed.
                    Iterator it = hsdpClient.overlays.values().iterator();
                    while (it.hasNext()) {
                        ((HsdpOverlay) it.next()).close(4);
                        it.remove();
                    }
                    Log.d("HsdpClientImpl", "HSDP overlays: empty");
                    return;
                }
        }
    }

    /**
     * Fixes kind 3 and keeps only the call; the manager is not stored.
     */
    public MultiTaskRunnable(ApiManager manager, PendingCall call) {
        this.kind = 3;
        this.target = call;
    }

    /**
     * Fixes kind 19; the boolean only separates this signature and is not stored.
     */
    public MultiTaskRunnable(BroadcastListener listener, boolean marker) {
        this.kind = 19;
        this.target = listener;
    }

    /**
     * Fixes kind 22; settings is not stored, and kind 22 reads settings from the controller
     * instead.
     */
    public MultiTaskRunnable(UploadController controller, ControllerSettings settings) {
        this.kind = 22;
        this.target = controller;
    }
}
