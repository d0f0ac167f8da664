/*
 * Packs many unrelated small jobs into one Runnable: the int kind chosen at construction picks a
 * branch in run(), which casts target and payload to the types that branch needs, so a mismatched
 * pairing fails only when the task runs. The branches cover measurement work (scheduling, consent,
 * session ids, screen reporting, reconnects, uploads), task-continuation plumbing, ad loading,
 * bound-service setup and a WebView script call. Any other kind turns the object into a worker
 * loop for a concurrency-limited dispatcher, which reuses this instance by replacing target with
 * each next task. Every throwable from run() is rethrown unchanged, checked ones included.
 */
package app.tasks2;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.measurement.ba;
import com.google.android.gms.internal.measurement.q7;
import com.google.android.gms.internal.measurement.q9;
import com.google.android.gms.internal.measurement.r8;
import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.internal.measurement.u8;
import com.google.android.gms.internal.measurement.v8;
import com.google.android.gms.internal.measurement.w9;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import adloading.AdRequester;
import adlog.AdLog;
import adrequest.AdRequestData;
import adrequest.AdRequestParcel;
import async.CancelListener;
import async.ContinuationListener;
import async.ExecutionFailure;
import async.FailureListener;
import async.ListenerEntry;
import async.SuccessListener;
import async.TaskImpl;
import async.TaskRunners;
import binding.BinderConnection;
import app.bridge.DispatchAdapter;
import checks.Checks;
import connection.ConnectionFailure;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineErrors;
import coroutines.DispatchFailure;
import coroutines.TaskDispatcher;
import dispatch.ConcurrencyLimitedDispatcher;
import dispatch.SafeDispatch;
import hpoa.HpoaService;
import hpoa.HpoaServiceProxy;
import hsdp.HpoaClient;
import hsdp.HsdpClientImpl;
import hsdp.HsdpSession;
import hsdp.ServiceConnectionManager;
import jobs.ServiceJob;
import loading.LoadingPanel;
import measurement.AppInfo;
import measurement.AppInfoCall;
import measurement.ConditionalProperty;
import measurement.DelayedTask;
import measurement.LongPreference;
import measurement.MeasurementEngine;
import measurement.MeasurementFacade;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementUtils;
import measurement.SchedulerOwner;
import measurement.ServiceCall;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.UploadConfig;
import parcels.ParcelCodec;
import app.tasks.MultiTaskRunnable;
import threads.DirectExecutor;
import threads.MainThread;

/**
 * Runnable that performs one of several small jobs, selected by {@code kind},
 * on a target and a payload.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(); 0 to 19 each have a case, and any other value runs the worker
     * loop in default, where target must be a Runnable and payload a ConcurrencyLimitedDispatcher.
     */
    public final int kind;
    /**
     * Not final because the default loop overwrites it with each next task taken from the
     * dispatcher, so after a run it may no longer hold the constructor's value.
     */
    public Object target;
    public final Object payload;

    /**
     * Stores the arguments as given; nothing is checked until run() casts them for the chosen
     * kind.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Everything thrown inside the switch, including checked throwables, reaches the final
        // catch and leaves through rethrow unchanged.
        try {
            switch (this.kind) {
                // Runs the payload string as JavaScript in the held WebView; with a null callback
                // the script's result is discarded.
                case 0:
                    ((WebViewHolder) ((sm) this.target).c).webView.evaluateJavascript((String) this.payload, null);
                    return;
                case 1: {
                    SchedulerOwner owner = (SchedulerOwner) this.target;
                    owner.assertReady();
                    // On the main thread the same task is posted to the owner's scheduler, so it
                    // enters this case again there and takes the else branch when that thread is
                    // not the main one.
                    if (MainThread.isCurrent()) {
                        // Move the work off the main thread.
                        owner.getScheduler().post(this);
                    } else {
                        DelayedTask task = (DelayedTask) this.payload;
                        // The scheduled state is read before scheduledAt is reset to 0, so the
                        // check reflects the task as it stood when this ran; runNow is called only
                        // if it was scheduled.
                        boolean scheduled = task.isScheduled();
                        task.scheduledAt = 0L;
                        if (scheduled) {
                            task.runNow();
                        }
                    }
                    return;
                }
                case 2: {
                    ServiceClient client = ((AppMeasurementDynamiteService) this.payload).s.getServiceClient();
                    q7 callback = (q7) this.target;
                    // Thread and initialization checks come first; app info is then built with
                    // false and handed, with the callback, to a kind-21 ServiceJob passed to
                    // runOnService.
                    client.checkOnWorker();
                    client.checkInitialized();
                    AppInfo appInfo = client.buildAppInfo(false);
                    client.runOnService(new ServiceJob(21, client, appInfo, callback));
                    return;
                }
                case 3: {
                    MeasurementEngine engine = ((MeasurementServiceImpl) this.payload).engine;
                    engine.ensureInitialized();
                    ConditionalProperty property = (ConditionalProperty) this.target;
                    // A null user attribute value means the property is cleared, otherwise it is
                    // set; in both branches appId must be non-null, and nothing happens when no
                    // app info is found for it.
                    if (property.userAttribute.getValue() == null) {
                        String appId = property.appId;
                        Checks.checkNotNull(appId);
                        AppInfo appInfo = engine.findAppInfo(appId);
                        if (appInfo != null) {
                            engine.clearConditionalProperty(property, appInfo);
                        }
                    } else {
                        String appId = property.appId;
                        Checks.checkNotNull(appId);
                        AppInfo appInfo = engine.findAppInfo(appId);
                        if (appInfo != null) {
                            engine.setConditionalProperty(property, appInfo);
                        }
                    }
                    return;
                }
                case 4: {
                    q7 callback = (q7) this.target;
                    MeasurementFacade facade = (MeasurementFacade) this.payload;
                    MeasurementRuntime runtime = (MeasurementRuntime) facade.runtime;
                    w9 source = runtime.sessionSource;
                    MeasurementRuntime.verifyPresent(source);
                    MeasurementRuntime sourceRuntime = (MeasurementRuntime) source.s;
                    MeasurementPrefs prefs = sourceRuntime.prefs;
                    MeasurementRuntime.verifyInitialized(prefs);
                    // sessionId stays null when analytics storage consent is denied, when the
                    // session has timed out at the current time, or when the stored id is 0; a
                    // stored 0 with no timeout still yields null.
                    Long sessionId;
                    if (!prefs.getConsent().i(u8.ANALYTICS_STORAGE)) {
                        MeasurementLogger logger = sourceRuntime.logger;
                        MeasurementRuntime.verifyLogger(logger);
                        logger.debug.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        MeasurementRuntime.verifyInitialized(prefs);
                        LongPreference sessionPref = prefs.sessionId;
                        sourceRuntime.clock.getClass();
                        if (!prefs.isSessionTimedOut(System.currentTimeMillis()) && sessionPref.get() != 0L) {
                            sessionId = sessionPref.get();
                        } else {
                            sessionId = null;
                        }
                    }
                    // A found id is sent through utils; otherwise the callback is invoked with
                    // null, and a RemoteException from it is logged rather than thrown.
                    if (sessionId != null) {
                        MeasurementUtils utils = runtime.utils;
                        MeasurementRuntime.verifyInitialized(utils);
                        utils.sendLong(callback, sessionId);
                    } else {
                        try {
                            callback.C1(null);
                        } catch (RemoteException e) {
                            MeasurementLogger logger = runtime.logger;
                            MeasurementRuntime.verifyLogger(logger);
                            logger.error.logWith(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
                case 5: {
                    MeasurementFacade facade = (MeasurementFacade) this.payload;
                    MeasurementRuntime runtime = (MeasurementRuntime) facade.runtime;
                    MeasurementPrefs prefs = runtime.prefs;
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.verifyInitialized(prefs);
                    prefs.checkOnWorker();
                    prefs.checkOnWorker();
                    // The stored settings are parsed from the string under dma_consent_settings,
                    // null when the key is missing, so their source can be checked against the
                    // proposal's source.
                    r8 stored = r8.b(prefs.getPreferences().getString("dma_consent_settings", null));
                    r8 proposed = (r8) this.target;
                    int proposedSource = proposed.a;
                    // When the check passes, the proposal's string replaces the stored one;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. Otherwise only an info log naming the proposed source is
                    // written.
                    if (v8.l(proposedSource, stored.a)) {
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("dma_consent_settings", proposed.b);
                        editor.apply();
                        MeasurementRuntime.verifyLogger(logger);
                        logger.verbose.logWith(proposed, "Setting DMA consent(FE)");
                        MeasurementRuntime current = (MeasurementRuntime) facade.runtime;
                        // A ready service gets a kind-1 ServiceCall; if it is not ready but
                        // connected, freshly built app info is sent instead, and with neither
                        // nothing further is sent.
                        if (current.getServiceClient().isServiceReady()) {
                            ServiceClient client = current.getServiceClient();
                            client.checkOnWorker();
                            client.checkInitialized();
                            client.runOnService(new ServiceCall(client, 1));
                        } else {
                            ServiceClient client = current.getServiceClient();
                            client.checkOnWorker();
                            client.checkInitialized();
                            if (client.isConnected()) {
                                AppInfo appInfo = client.buildAppInfo(false);
                                client.runOnService(new AppInfoCall(client, appInfo));
                            }
                        }
                    } else {
                        MeasurementRuntime.verifyLogger(logger);
                        logger.info.logWith(proposedSource, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }
                case 6: {
                    ServiceClient client = (ServiceClient) this.payload;
                    MeasurementService service = client.service;
                    MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                    // With no bound service the screen is dropped and only an error is logged.
                    if (service == null) {
                        MeasurementLogger logger = runtime.logger;
                        MeasurementRuntime.verifyLogger(logger);
                        logger.error.log("Failed to send current screen to service");
                    } else {
                        try {
                            q9 screen = (q9) this.target;
                            // A null screen is sent as 0L and two nulls; the package name always
                            // comes from the runtime context.
                            if (screen == null) {
                                service.setCurrentScreen(0L, null, null, runtime.context.getPackageName());
                            } else {
                                service.setCurrentScreen(screen.c, screen.a, screen.b, runtime.context.getPackageName());
                            }
                            // Reached only when the service call returned without a
                            // RemoteException.
                            client.onServiceCalled();
                        } catch (RemoteException e) {
                            MeasurementLogger logger = runtime.logger;
                            MeasurementRuntime.verifyLogger(logger);
                            logger.error.logWith(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
                // Forwards the disconnected component name to the connector's client.
                case 7:
                    ((ServiceConnector) this.payload).client.onDisconnected((ComponentName) this.target);
                    return;
                case 8: {
                    ServiceClient client = ((ServiceConnector) this.payload).client;
                    // The service reference is cleared in both branches before deciding how to
                    // react.
                    client.service = null;
                    // Error code 7777 schedules a kind-21 MultiTaskRunnable holding this task
                    // after reconnectDelay milliseconds; any other code reports the failure at
                    // once.
                    if (((ConnectionFailure) this.target).errorCode == 7777) {
                        // The single-thread scheduler is created on first need and reused for
                        // later retries.
                        if (client.scheduler == null) {
                            client.scheduler = Executors.newScheduledThreadPool(1);
                        }
                        client.scheduler.schedule(new MultiTaskRunnable(21, this),
                                ((Long) MeasurementFlags.reconnectDelay.get(null)).longValue(),
                                TimeUnit.MILLISECONDS);
                    } else {
                        client.onConnectionFailed();
                    }
                    return;
                }
                case 9: {
                    MeasurementEngine engine = (MeasurementEngine) this.target;
                    engine.ensureInitialized();
                    Runnable command = (Runnable) this.payload;
                    engine.getScheduler().checkOnWorker();
                    // The pending list is created lazily; the command is appended and
                    // runPendingTasks runs after checkOnWorker has passed.
                    if (engine.pendingTasks == null) {
                        engine.pendingTasks = new ArrayList<>();
                    }
                    engine.pendingTasks.add(command);
                    engine.runPendingTasks();
                    return;
                }
                case 10: {
                    MeasurementEngine engine = (MeasurementEngine) this.target;
                    String appId = (String) this.payload;
                    UploadConfig config = engine.uploadConfig;
                    config.checkOnWorker();
                    // Only apps whose upload type is SGTM_CLIENT are processed; others return
                    // without doing anything.
                    if (config.getSettings(appId).uploadType == ba.SGTM_CLIENT) {
                        engine.getLogger().verbose.logWith(appId, "[sgtm] bundling and queuing sgtm events on retrieving. appId");
                        // limit caps the batches per run: with limit 5 and uploadNextBatch
                        // returning false on its third call, three calls are made; with limit 0
                        // none are.
                        int limit = engine.getFlags().getInt(appId, MeasurementFlags.sgtmBatchLimit);
                        // Uploads batches until the limit is reached or none are left.
                        for (int batch = 0; batch < limit && engine.uploadNextBatch(appId, 0L); batch++) {
                        }
                        engine.getClock().getClass();
                        // An upload is scheduled at the current time once the loop ends, whatever
                        // number of batches it sent.
                        engine.scheduleUpload(appId, System.currentTimeMillis());
                    }
                    return;
                }
                case 11: {
                    s7 callback = (s7) this.payload;
                    // A RemoteException from the callback is logged as a warning and not rethrown.
                    try {
                        callback.b();
                    } catch (RemoteException e) {
                        MeasurementRuntime runtime = ((AppMeasurementDynamiteService) this.target).s;
                        Checks.checkNotNull(runtime);
                        MeasurementLogger logger = runtime.logger;
                        MeasurementRuntime.verifyLogger(logger);
                        logger.warning.logWith(e, "Failed to call IDynamiteUploadBatchesCallback");
                    }
                    return;
                }
                case 12: {
                    ContinuationListener listener = (ContinuationListener) this.payload;
                    TaskImpl next;
                    try {
                        // The continuation receives the finished source task; any throw completes
                        // the chained result with an exception, unwrapping an ExecutionFailure to
                        // its cause when that cause is an Exception.
                        next = (TaskImpl) listener.continuation.then((TaskImpl) this.target);
                    } catch (ExecutionFailure failure) {
                        if (failure.getCause() instanceof Exception) {
                            Exception cause = (Exception) failure.getCause();
                            listener.result.setException(cause);
                            return;
                        }
                        listener.result.setException(failure);
                        return;
                    } catch (Exception e) {
                        listener.result.setException(e);
                        return;
                    }
                    // A null continuation result fails the chain with NullPointerException, since
                    // there is no task to follow.
                    if (next == null) {
                        listener.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        // Otherwise the listener is attached to next for success, failure and
                        // cancellation on the direct executor, with flushListeners called after
                        // each registration made through listeners.
                        yf listeners = next.listeners;
                        DirectExecutor executor = TaskRunners.DIRECT;
                        listeners.c(new ListenerEntry((Executor) executor, (SuccessListener) listener));
                        next.flushListeners();
                        next.addFailureListener(executor, listener);
                        listeners.c(new ListenerEntry((Executor) executor, (CancelListener) listener));
                        next.flushListeners();
                    }
                    return;
                }
                case 13: {
                    ListenerEntry entry = (ListenerEntry) this.payload;
                    // The listener is read under the entry's lock and may be null, in which case
                    // nothing is reported; otherwise the task's exception must be non-null.
                    synchronized (entry.lock) {
                        FailureListener listener = (FailureListener) entry.listener;
                        if (listener != null) {
                            Exception exception = ((TaskImpl) this.target).getException();
                            Checks.checkNotNull(exception);
                            listener.onFailure(exception);
                        }
                    }
                    return;
                }
                case 14: {
                    TaskImpl task = (TaskImpl) this.target;
                    try {
                        // The callable's value becomes the task result; an Exception is stored as
                        // is, while any other Throwable, such as an Error, is first wrapped in
                        // RuntimeException.
                        task.setResult(((Callable<?>) this.payload).call());
                    } catch (Exception e) {
                        task.setException(e);
                    } catch (Throwable e) {
                        task.setException(new RuntimeException(e));
                    }
                    return;
                }
                case 15: {
                    AdRequester requester = (AdRequester) this.target;
                    AdRequestData request = (AdRequestData) this.payload;
                    try {
                        // The request is converted into a parcel with the requester's context
                        // before loading; a RemoteException is logged and the load is abandoned.
                        requester.loader.loadAd(AdRequestParcel.create(requester.context, request));
                    } catch (RemoteException e) {
                        AdLog.error("Failed to load ad.", e);
                    }
                    return;
                }
                // Removes the entry stored under the payload string from the session owner's
                // callbacks.
                case 16:
                    ((HsdpSession) this.target).owner.callbacks.remove((String) this.payload);
                    return;
                case 17: {
                    LoadingPanel panel = (LoadingPanel) this.target;
                    View view = (View) this.payload;
                    Log.i("HsdpLoadingPanel", "hideLoading");
                    try {
                        // Removal is attempted only when the view is attached to a parent; a
                        // RuntimeException from WindowManager is logged, and loadingView is
                        // cleared either way.
                        if (view.getParent() != null) {
                            ((WindowManager) panel.windowManager).removeView(view);
                        }
                    } catch (RuntimeException e) {
                        Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                    }
                    panel.loadingView = null;
                    return;
                }
                case 18: {
                    BinderConnection connection = (BinderConnection) this.target;
                    ServiceConnectionManager manager = (ServiceConnectionManager) connection.manager;
                    // The raw binder is converted to the service interface and stored on the
                    // manager before listeners are told.
                    manager.service = (IInterface) manager.binderAdapter.asInterface((IBinder) this.payload);
                    Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                    for (HsdpClientImpl client : (CopyOnWriteArrayList<HsdpClientImpl>) manager.listeners) {
                        client.getClass();
                        Log.i("HsdpClientImpl", "HSDP bound service connected");
                    }
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "linkToDeath");
                    }
                    try {
                        IInterface service = manager.service;
                        // Registers the manager's death recipient with flags 0; a RemoteException
                        // is logged and setup continues.
                        service.asBinder().linkToDeath(manager.deathRecipient, 0);
                    } catch (RemoteException e) {
                        Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                    }
                    ServiceConnectionManager pendingOwner = (ServiceConnectionManager) connection.manager;
                    // connecting is cleared before the queued actions run.
                    pendingOwner.connecting = false;
                    synchronized (pendingOwner.pendingActions) {
                        ArrayList pending = pendingOwner.pendingActions;
                        // Queued actions run in order while the lock is held; size is read once,
                        // so entries added during the loop are not run, and clear() then removes
                        // them.
                        int size = pending.size();
                        for (int index = 0; index < size; index++) {
                            ((Runnable) pending.get(index)).run();
                        }
                        pendingOwner.pendingActions.clear();
                    }
                    return;
                }
                case 19: {
                    HpoaClient client = (HpoaClient) this.target;
                    Bundle extras = (Bundle) this.payload;
                    try {
                        ServiceConnectionManager manager = client.connectionManager;
                        HpoaService service = (HpoaService) manager.service;
                        // Nothing is sent when no service is bound. Otherwise the int 1 ahead of
                        // the bundle is the usual AIDL marker for a non-null Parcelable, and the
                        // parcel goes out with code 3.
                        if (service != null) {
                            bi proxy = (HpoaServiceProxy) service;
                            Parcel parcel = proxy.k0();
                            int codecFlag = ParcelCodec.flag;
                            parcel.writeInt(1);
                            extras.writeToParcel(parcel, 0);
                            proxy.R0(parcel, 3);
                        }
                    } catch (RemoteException e) {
                        Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
                    }
                    return;
                }
                default: {
                    // tasksRun counts hand-offs in this call and is never reset, so the first 15
                    // continue without asking, and from the 16th on the parent is consulted at
                    // every hand-off until it wants dispatch.
                    int tasksRun = 0;
                    try {
                        while (true) {
                            try {
                                ((Runnable) this.target).run();
                            } catch (Throwable e) {
                                // A failure in one task goes to the coroutine error handler and
                                // does not stop the loop.
                                CoroutineErrors.handle(EmptyContext.INSTANCE, e);
                            }
                            ConcurrencyLimitedDispatcher limited = (ConcurrencyLimitedDispatcher) this.payload;
                            Runnable next = limited.nextTask();
                            // An empty queue ends this worker.
                            if (next == null) {
                                return;
                            }
                            this.target = next;
                            // After 16 tasks in a row, let the parent dispatcher run other work.
                            if (++tasksRun < 16) {
                                continue;
                            }
                            TaskDispatcher parent = limited.parent;
                            boolean needed;
                            try {
                                // An exception from needsDispatch is wrapped in DispatchFailure
                                // naming the parent and this dispatcher.
                                needed = parent.needsDispatch(limited);
                            } catch (Throwable e) {
                                throw new DispatchFailure(e, parent, limited);
                            }
                            if (!needed) {
                                continue;
                            }
                            ConcurrencyLimitedDispatcher current = (ConcurrencyLimitedDispatcher) this.payload;
                            // When the parent wants to dispatch, this same object, already holding
                            // the next task in target, is handed to it and this call returns, so
                            // the queue continues on a fresh dispatch.
                            SafeDispatch.dispatch(current.parent, current, this);
                            return;
                        }
                    } catch (Throwable e) {
                        // Anything escaping the loop lowers the running-worker count under the
                        // dispatcher's lock before being rethrown, so the count no longer includes
                        // this exited worker.
                        ConcurrencyLimitedDispatcher limited = (ConcurrencyLimitedDispatcher) this.payload;
                        synchronized (limited.lock) {
                            ConcurrencyLimitedDispatcher.RUNNING_WORKERS.decrementAndGet(limited);
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Arguments come in payload-first order.
    public DispatchTask(int kind, Object payload, Object target, boolean shared) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 4, the session id lookup; only the facade is checked for null, and the callback
     * is stored unchecked.
     */
    public DispatchTask(MeasurementFacade adapter, q7 adapterCallback) {
        this.kind = 4;
        this.target = adapterCallback;
        Object adapta = adapter;
        Objects.requireNonNull(adapta);
        this.payload = adapta;
    }

    /**
     * Fixes kind 6; the screen data may be null, which run() sends as an empty screen, but the
     * client must not be.
     */
    public DispatchTask(ServiceClient svc, q9 data) {
        this.kind = 6;
        this.target = data;
        Object svcT = svc;
        Objects.requireNonNull(svcT);
        this.payload = svcT;
    }

    /**
     * Fixes kind 9, with relay as the engine that queues command.
     */
    public DispatchTask(DispatchAdapter adapter, MeasurementEngine relay, Runnable command) {
        this.kind = 9;
        this.target = relay;
        this.payload = command;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type lets callers write throw rethrow(...), though the method
        // never returns normally.
        throw (T) thrown;
    }
}
