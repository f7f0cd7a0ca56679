/*
 * Runs one of many small deferred jobs, chosen by an integer kind, with two untyped argument slots
 * cast to whatever that job needs. Constructors fix the kind and fill the slots, and run()
 * switches on the kind. The branches cover trigger registration results, activity recreation
 * steps, messenger IPC binding and timeouts, API connection and sign-in results, lookup and HTTP
 * callbacks, serial-executor draining, batched task dispatch, and a long measurement start-up that
 * initializes components and reconciles stored consent and app ids. Kinds 19 and 21 can post this
 * same instance again, so the slots stay mutable and hold state between runs.
 */
package app.dispatch;

import ads.AdPresenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import api.ApiHandler;
import api.ApiKey;
import api.ApiManager;
import api.ConnectionCallback;
import api.SignInCoordinator;

import appinfo.PackageWrapper;

import binder.BinderProxy;

import callbacks.TriggerCallback;

import clients.ApiClient;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.n4_2;

import compat.RecreationCallbacks;
import compat.RecreationHelper;
import compat.ScopedComponent;

import concurrent.SerialExecutor;

import contexts.EmptyContext;

import coroutines.ExceptionHandling;
import coroutines.Resumable;
import coroutines.TaskDispatcher;

import dns.LookupCallback;

import errors.RequestTimeoutException;

import events.Event;
import events.EventDispatcher;

import fonts.FontCallback;

import functional.ValueConsumer;

import futures.FutureResults;

import http.CallHandle;
import http.CompletionCallback;
import http.FailureCallback;

import internal.AccessorStub;
import internal.AccountAccessor;
import internal.AccountAccessorProxy;
import internal.Checks;
import internal.ResolveAccountResponse;

import listeners.CloseListener;

import measurement.ActivityTracker;
import measurement.AppIdentity;
import measurement.AppMetadata;
import measurement.ConditionalUserProperty;
import measurement.ConsentSender;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.DelayedRunnable;
import measurement.DmaConsent;
import measurement.EnvironmentInfo;
import measurement.EventRecorder;
import measurement.EventStore;
import measurement.Flags;
import measurement.InitParams;
import measurement.MeasurementConfig;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementUtils;
import measurement.PrefChangeListener;
import measurement.ReferrerConnection;
import measurement.ReferrerReporter;
import measurement.ServiceClient;
import measurement.SettingsStore;
import measurement.TaskHost;
import measurement.TcfObserver;
import measurement.TriggerFetchTask;
import measurement.TriggerUri;
import measurement.UploadBridge;
import measurement.Uploader;
import measurement.WorkerScheduler;

import messaging.ConnectionTask;
import messaging.DeferredTask;
import messaging.MessengerConnection;
import messaging.PendingRequest;

import prefs.StringPref;

import receivercompat.Api26Registrar;
import receivercompat.Api33Registrar;

import responses.Response;

import results.ConnectionStatus;

import scheduling.BoundedDispatcher;

import signals.Signal;

import signin.SignInResponse;

import streams.StreamHolder;

import strings.ToStringBuilder;

import support.LongPref;
import support.TriggerReceiver;

import threads.ThreadChecks;

import typeface.FontLoadRequest;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Runnable whose work is selected by {@code kind}; {@code primary} and {@code secondary} hold the arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(). Values 0 to 28 have their own branches; any
     * other value falls to the default branch, which treats the slots as a recorder and a proposed
     * DMA consent.
     */
    public final int kind;
    /**
     * First argument slot, typed by kind. Kind 17 keeps its serial executor here, and kind 19
     * keeps the worker whose queue supplies further tasks.
     */
    public Object primary;
    /**
     * Second argument slot, typed by kind. Kinds 17 and 19 overwrite it while running: 17 holds
     * the task now running, and 19 holds the task to run next. That lets toString for kind 17
     * report the running task, and lets a re-posted kind 19 resume with the right task.
     */
    public Object secondary;

    /**
     * Each branch casts the slots to the types it expects. A kind paired with wrongly typed
     * arguments therefore fails with ClassCastException when run, not when built.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Handles the end of an asynchronous trigger registration. The future is read as
            // already done; any failure goes to the callback and ends the branch before recorder
            // state is touched.
            case 0:
                TriggerCallback callback = (TriggerCallback) this.primary;
                try {
                    // An ExecutionException is unwrapped to its cause so the callback sees the
                    // underlying error. Other runtime exceptions and Errors are passed to the
                    // callback as they are.
                    FutureResults.getDone((ListenableTask) this.secondary);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                EventRecorder recorder = (EventRecorder) callback.recorder;
                // Later steps read and write recorder settings, so the thread check comes before
                // any of them.
                recorder.checkThread();
                boolean registerEnabled = ((MeasurementHost) recorder.host).config.isEnabled(null, Flags.REGISTER_TRIGGER);
                TriggerUri trigger = (TriggerUri) callback.trigger;
                // Only with the register-trigger flag on is the outcome persisted. Otherwise the
                // timestamp is not saved, and case 25 may queue the same trigger again.
                if (registerEnabled) {
                    // Stores the trigger's timestamp under its source key, replacing any earlier
                    // value for that source. Case 25 compares against this map; for example,
                    // source 3 saved at 500 makes a later candidate for source 3 at 400 be
                    // skipped.
                    SparseArray timestamps = ((EventRecorder) callback.recorder).settings().triggerTimestamps();
                    timestamps.put(trigger.source, trigger.timestamp);
                    ((EventRecorder) callback.recorder).settings().setTriggerTimestamps(timestamps);
                    EventRecorder registered = (EventRecorder) callback.recorder;
                    // Clears the in-progress flag and resets the attempt counter to 1 before
                    // processTriggers handles the rest of the pending queue.
                    registered.registeringTrigger = false;
                    registered.triggerAttempt = 1;
                    registered.log().debug.log("Successfully registered trigger URI", trigger.uri);
                    ((EventRecorder) callback.recorder).processTriggers();
                    return;
                }
                // With the flag off, the in-progress flag is still cleared and processing
                // continues; the URI is only logged.
                EventRecorder pending = (EventRecorder) callback.recorder;
                pending.registeringTrigger = false;
                pending.processTriggers();
                pending.log().debug.log("registerTriggerAsync ran. uri", trigger.uri);
                return;
            // Kinds 1 to 3 serve activity recreation. Kind 1 records a token on the lifecycle
            // callbacks, kind 2 unregisters those callbacks from the application, and kind 3 stops
            // an activity through reflection.
            case 1:
                ((RecreationCallbacks) this.secondary).currentToken = this.primary;
                return;
            case 2:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.primary);
                return;
            // primary is the activity token and secondary the object the reflective stop method is
            // invoked on.
            case 3:
                try {
                    // Uses the stop method that also takes a reason string when the reflective
                    // lookup found it; otherwise it falls back to the two-argument form. Both
                    // forms receive Boolean.FALSE as their second argument.
                    Method method = RecreationHelper.performStopWithReason;
                    Object token = this.primary;
                    Object activityThread = this.secondary;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        RecreationHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Rethrows only an exact RuntimeException, not a subclass, whose message
                    // starts with "Unable to stop". Any other RuntimeException is dropped
                    // silently, and any other Throwable is logged and swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            // Completes a messenger service binding. A null binder fails the connection; otherwise
            // the binder is wrapped, the state moves to 2, and follow-up work goes to the owner's
            // executor.
            case 4:
                MessengerConnection connection = (MessengerConnection) this.secondary;
                IBinder binder = (IBinder) this.primary;
                // All changes happen under the connection's monitor, the same lock the timeout
                // branch (kind 5) takes, so binding and timeouts do not interleave.
                synchronized (connection) {
                    if (binder == null) {
                        connection.fail(0, "Null service connection");
                    } else {
                        try {
                            // Wrapping may throw RemoteException. In that case the connection
                            // fails with its message, and state is not advanced.
                            connection.service = new Q1_2(binder);
                        } catch (RemoteException e) {
                            connection.fail(0, e.getMessage());
                            return;
                        }
                        // State becomes 2 only after service is assigned, so any holder of this
                        // lock that sees state 2 also finds the wrapper set.
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.owner.executor).execute(new ConnectionTask(connection, 0));
                    }
                }
                return;
            case 5:
                // Times out one pending request by id. The id is looked up again under the lock,
                // so a request already answered and removed is ignored instead of being failed a
                // second time.
                MessengerConnection timedOut = (MessengerConnection) this.secondary;
                int requestId = ((PendingRequest) this.primary).requestId;
                synchronized (timedOut) {
                    PendingRequest request = (PendingRequest) timedOut.pendingRequests.get(requestId);
                    if (request != null) {
                        // Everything below runs only when the request is still pending: it is
                        // removed, failed with a RequestTimeoutException, and maybeStop is called.
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        timedOut.pendingRequests.remove(requestId);
                        request.fail(new RequestTimeoutException("Timed out waiting for response", null));
                        timedOut.maybeStop();
                    }
                }
                return;
            case 6:
                // Delivers a loaded Typeface to the request's callback. A request without a
                // callback drops the result silently.
                FontCallback fontCallback = (FontCallback) ((FontLoadRequest) this.secondary).callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.primary);
                    return;
                }
                return;
            case 7:
                ((ValueConsumer) this.secondary).accept(this.primary);
                return;
            case 8:
                // Handles a connection result for one API key. If the manager no longer has a
                // handler for that key, the result is ignored; a nonzero error code fails the
                // handler; success marks the callback connected and requests the remote service.
                ConnectionCallback connectionCallback = (ConnectionCallback) this.primary;
                // The handler is looked up by key at run time, so a result that arrives after the
                // client was removed from the map does nothing.
                ApiHandler handler = (ApiHandler) ((ApiManager) connectionCallback.manager).clientsByKey.get((ApiKey) connectionCallback.apiKey);
                if (handler != null) {
                    ConnectionStatus status = (ConnectionStatus) this.secondary;
                    if (status.errorCode == 0) {
                        connectionCallback.connected = true;
                        ApiClient apiClient = (ApiClient) connectionCallback.client;
                        // A client that needs sign-in only gets its service here if kind 9 already
                        // stored an account accessor. Otherwise kind 9 makes the request once
                        // sign-in finishes, because it sees connected as true. Whichever of the
                        // two finishes second makes the call.
                        if (apiClient.requiresSignIn()) {
                            if (connectionCallback.connected) {
                                AccountAccessor storedAccessor = (AccountAccessor) connectionCallback.accountAccessor;
                                if (storedAccessor != null) {
                                    apiClient.getRemoteService(storedAccessor, (Set) connectionCallback.scopes);
                                }
                                return;
                            }
                            return;
                        }
                        try {
                            apiClient.getRemoteService(null, apiClient.scopesForConnection());
                            return;
                        } catch (SecurityException e) {
                            // A SecurityException disconnects the client and reports a new status
                            // with code 10 to the handler, in place of the successful status.
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            apiClient.disconnect("Failed to get service from broker.");
                            handler.onConnectionFailed(new ConnectionStatus(10), null);
                            return;
                        }
                    }
                    // Any nonzero error code reaches the handler unchanged.
                    handler.onConnectionFailed(status, null);
                    return;
                }
                return;
            case 9:
                // Finishes sign-in. A failed sign-in status, or a failed nested resolve status,
                // goes to the callback. The sign-in client is disconnected on every path that
                // returns normally.
                SignInResponse signInResponse = (SignInResponse) this.secondary;
                ConnectionStatus signInStatus = signInResponse.status;
                SignInCoordinator coordinator = (SignInCoordinator) this.primary;
                if (signInStatus.errorCode == 0) {
                    ResolveAccountResponse resolveResponse = signInResponse.response;
                    // A successful sign-in must carry a resolve response; the null check enforces
                    // this before its status is read.
                    Checks.checkNotNull(resolveResponse);
                    ConnectionStatus resolveStatus = resolveResponse.result;
                    if (resolveStatus.errorCode != 0) {
                        String statusText = String.valueOf(resolveStatus);
                        // A resolve failure after a successful sign-in is logged as an unexpected
                        // condition with a stack trace, then reported like an ordinary failure.
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), trace);
                        coordinator.callback.onFailure(resolveStatus);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ConnectionCallback signInCallback = coordinator.callback;
                    IBinder accessorBinder = resolveResponse.accessorBinder;
                    AccountAccessor resolvedAccessor = null;
                    // A null accessor binder leaves resolvedAccessor null, which leads to status 4
                    // below.
                    if (accessorBinder != null) {
                        int stubMarker = AccessorStub.CLASS_MARKER;
                        // A binder in the same process yields its local interface directly. A
                        // remote binder is wrapped in a proxy for the same accessor descriptor.
                        IInterface localInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            resolvedAccessor = (AccountAccessor) localInterface;
                        } else {
                            resolvedAccessor = new AccountAccessorProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = coordinator.scopes;
                    // Both the accessor and the scopes must be present. They are stored on the
                    // callback so kind 8 can use them when the connection succeeds later, and they
                    // are used at once if it already has. Otherwise status code 4 is reported.
                    if (resolvedAccessor != null && scopes != null) {
                        signInCallback.accountAccessor = resolvedAccessor;
                        signInCallback.scopes = scopes;
                        if (signInCallback.connected) {
                            ((ApiClient) signInCallback.client).getRemoteService(resolvedAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        signInCallback.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    coordinator.callback.onFailure(signInStatus);
                }
                coordinator.signInClient.disconnect();
                return;
            case 10:
                ((EventDispatcher) this.primary).dispatch((Event) this.secondary);
                return;
            // Kinds 11 and 12 deliver a lookup result with exactly one of its first two arguments
            // set: kind 11 passes the addresses, and kind 12 passes the exception.
            case 11:
                ((LookupCallback) ((DeferredTask) this.primary).target).onLookup(null, (InetAddress[]) this.secondary, null);
                return;
            case 12:
                ((LookupCallback) ((DeferredTask) this.primary).target).onLookup((Exception) this.secondary, null, null);
                return;
            case 13:
                ((FailureCallback) this.secondary).onFailure((Exception) this.primary);
                return;
            case 14:
                // The response is released right after the callback returns, so the callback must
                // not keep using it afterwards.
                CompletionCallback completion = ((CallHandle) this.secondary).callback;
                Response response = (Response) this.primary;
                completion.onCompleted(null, response);
                response.release();
                return;
            // Kinds 15 and 16 both resume a Resumable, but swap the slot it sits in: kind 15 keeps
            // it in primary, kind 16 in secondary.
            case 15:
                ((Resumable) this.primary).resume((TaskDispatcher) this.secondary);
                return;
            case 16:
                ((Resumable) this.secondary).resume((Signal) this.primary);
                return;
            // Drains the serial executor on this thread. If an Error escapes, state is reset to 1
            // (IDLE in toString) under the queue lock before the Error is rethrown, so the
            // executor is not left marked as running.
            case 17:
                Object executor = this.primary;
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) executor).queue) {
                        ((SerialExecutor) executor).state = 1;
                        throw e;
                    }
                }
            case 18:
                // Closes the holder's input stream and tells its listener. The listener receives
                // whatever secondary held, or, if close threw, that exception instead. A holder
                // without a listener reports nothing.
                StreamHolder holder = (StreamHolder) this.primary;
                // closeResult starts as secondary and is replaced only when close fails.
                Object closeResult = this.secondary;
                try {
                    ((InputStream) holder.input).close();
                } catch (Exception e) {
                    closeResult = e;
                }
                CloseListener listener = (CloseListener) holder.listener;
                if (listener != null) {
                    listener.onClosed((Exception) closeResult);
                    return;
                }
                return;
            case 19:
                // Runs tasks in a loop, starting with the one in secondary. The worker supplies
                // each next task, and the loop returns when nextTask gives null.
                BoundedDispatcher worker = (BoundedDispatcher) this.primary;
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) this.secondary).run();
                    } catch (Throwable e) {
                        // Each task's Throwable goes to the exception handler, so one failing task
                        // does not end the batch.
                        ExceptionHandling.handle(EmptyContext.INSTANCE, e);
                    }
                    // secondary is updated before the dispatch check, so a re-posted instance
                    // resumes with the right task.
                    Runnable next = worker.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.secondary = next;
                    // After 16 tasks, give the thread back if the dispatcher asks for it.
                    if (++count >= 16) {
                        // count is local, so a re-posted run starts again from zero. Once count
                        // passes 16 without a dispatch, isDispatchNeeded is asked after every
                        // further task until it returns true. Example: after the 16th task with
                        // dispatch needed, this instance is posted with task 17 already in
                        // secondary.
                        TaskDispatcher dispatcher = worker.dispatcher;
                        if (dispatcher.isDispatchNeeded()) {
                            dispatcher.dispatch(worker, this);
                            return;
                        }
                    }
                }
            case 20:
                ((AdPresenter) ((com.unity3d.scar.adapter.common.f_2) this.primary).c).show((Activity) this.secondary);
                return;
            // Runs a delayed task once, off the main thread. On the main thread, this same
            // instance is posted to the host scheduler instead, so it runs again later on that
            // scheduler's thread.
            case 21:
                ((TaskHost) this.secondary).verifyThread();
                if (!ThreadChecks.isMainThread()) {
                    // The scheduled time is read and then cleared before execute. A second run of
                    // this instance finds 0 and does nothing, so the task executes at most once
                    // per scheduling.
                    boolean wasScheduled = ((DelayedRunnable) this.primary).scheduledTime != 0;
                    ((DelayedRunnable) this.primary).scheduledTime = 0L;
                    if (wasScheduled) {
                        ((DelayedRunnable) this.primary).execute();
                        return;
                    }
                    return;
                }
                ((TaskHost) this.secondary).scheduler().post(this);
                return;
            case 22:
                // Queries a bound install-referrer service on the worker thread, sending the
                // package name in a Bundle. A null reply or an exception is logged as an error,
                // and a missing service is logged as a warning.
                ReferrerConnection referrerConnection = (ReferrerConnection) this.primary;
                ReferrerReporter reporter = referrerConnection.reporter;
                MeasurementHost referrerHost = reporter.host;
                WorkerScheduler referrerScheduler = referrerHost.scheduler;
                // checkComponent runs before each use of a host component, and the scheduler's
                // thread check makes the binder call happen only on the measurement worker.
                MeasurementHost.checkComponent(referrerScheduler);
                referrerScheduler.checkThread();
                J_2 referrerService = (J_2) this.secondary;
                MeasurementLog referrerLog = referrerHost.logger;
                if (referrerService != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", referrerConnection.packageName);
                    try {
                        BinderProxy proxy = (L_2) referrerService;
                        Parcel data = proxy.obtainData();
                        G_2.c(data, bundle);
                        Parcel reply = proxy.transact(data, 1);
                        Bundle result = (Bundle) G_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (result == null) {
                            MeasurementHost.checkComponent(referrerLog);
                            referrerLog.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementHost.checkComponent(referrerLog);
                        referrerLog.error.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                } else {
                    MeasurementHost.checkComponent(referrerLog);
                    referrerLog.warn.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                WorkerScheduler clientScheduler = reporter.host.scheduler;
                MeasurementHost.checkComponent(clientScheduler);
                clientScheduler.checkThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 23:
                // Starts measurement on the worker thread. It creates and initializes the
                // environment, identity, event store and service client, then initializes utils,
                // settings and identity in that order, once each. It then logs, registers the
                // trigger receiver, reconciles consent, first-open time and app ids, and sets up
                // collection.
                MeasurementHost host = (MeasurementHost) this.primary;
                WorkerScheduler scheduler = host.scheduler;
                MeasurementHost.checkComponent(scheduler);
                scheduler.checkThread();
                EnvironmentInfo environment = new EnvironmentInfo(host);
                environment.initialize();
                host.environment = environment;
                InitParams initParams = (InitParams) this.secondary;
                // The new identity starts with no fetch time and no cached instance id; only the
                // module version comes from the init params.
                long moduleVersion = initParams.moduleVersion;
                AppIdentity identity = new AppIdentity(host);
                identity.lastFetchTime = 0L;
                identity.cachedInstanceId = null;
                identity.moduleVersion = moduleVersion;
                identity.initialize();
                host.identity = identity;
                EventStore eventStore = new EventStore(host);
                eventStore.initialize();
                host.eventStore = eventStore;
                ServiceClient serviceClient = new ServiceClient(host);
                serviceClient.initialize();
                host.serviceClient = serviceClient;
                MeasurementUtils utils = host.utils;
                // None of the three components may already be initialized; otherwise the matching
                // else throws "Can't initialize twice". Each successful init increments the shared
                // initializedCount, which is compared with componentCount further down.
                if (!utils.initialized) {
                    utils.onInitialize();
                    ((MeasurementHost) utils.host).initializedCount.incrementAndGet();
                    utils.initialized = true;
                    SettingsStore settings = host.settings;
                    if (!settings.initialized) {
                        settings.onInitialize();
                        ((MeasurementHost) settings.host).initializedCount.incrementAndGet();
                        settings.initialized = true;
                        AppIdentity hostIdentity = host.identity;
                        if (!hostIdentity.initialized) {
                            hostIdentity.onInitialize();
                            ((MeasurementHost) hostIdentity.host).initializedCount.incrementAndGet();
                            hostIdentity.initialized = true;
                            MeasurementLog log = host.logger;
                            MeasurementHost.checkComponent(log);
                            // The version logged is a fixed constant, not the module version
                            // passed in.
                            log.info.log("App measurement initialized, version", 106000L);
                            MeasurementHost.checkComponent(log);
                            log.info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                            String packageName = identity.packageName();
                            // The debug-app hint is logged only when no app id override is set.
                            boolean noAppIdOverride = TextUtils.isEmpty(host.appIdOverride);
                            MeasurementConfig config = host.config;
                            if (noAppIdOverride) {
                                if (utils.isDebugApp(packageName, config.debugAppSetting)) {
                                    MeasurementHost.checkComponent(log);
                                    log.info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                                } else {
                                    MeasurementHost.checkComponent(log);
                                    log.info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName)));
                                }
                            }
                            MeasurementHost.checkComponent(log);
                            log.debug.log("Debug-level message logging enabled");
                            int componentCount = host.componentCount;
                            AtomicInteger initializedCount = host.initializedCount;
                            // A mismatch between expected and initialized components is only
                            // logged; start-up continues.
                            if (componentCount != initializedCount.get()) {
                                MeasurementHost.checkComponent(log);
                                log.error.log("Not all components initialized", Integer.valueOf(componentCount), Integer.valueOf(initializedCount.get()));
                            }
                            host.started = true;
                            // Read once here and used for the bundle-based consent branches below.
                            h0_2 params = initParams.params;
                            WorkerScheduler startScheduler = host.scheduler;
                            MeasurementHost.checkComponent(startScheduler);
                            startScheduler.checkThread();
                            n4_2.a();
                            // The receiver is registered only when the trigger flag is on and the
                            // support level is exactly 1. The same condition starts the trigger
                            // fetch thread near the end of this branch.
                            if (config.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                                MeasurementHost.checkInitialized(utils);
                                utils.checkThread();
                                if (utils.triggerSupportLevel() == 1) {
                                    utils.checkThread();
                                    IntentFilter intentFilter = new IntentFilter();
                                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                                    TriggerReceiver receiver = new TriggerReceiver((MeasurementHost) utils.host, 3, false);
                                    Context context = ((MeasurementHost) utils.host).context;
                                    // The registration path depends on the API level: one helper
                                    // for 33 and above, another for 26 to 32, and plain
                                    // registerReceiver below 26.
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    if (sdkInt >= 33) {
                                        Api33Registrar.registerReceiver(context, receiver, intentFilter, null, null, 2);
                                    } else if (sdkInt >= 26) {
                                        Api26Registrar.registerReceiver(context, receiver, intentFilter, null, null, 2);
                                    } else {
                                        context.registerReceiver(receiver, intentFilter, null, null);
                                    }
                                    utils.log().debug.log("Registered app receiver");
                                }
                            }
                            MeasurementHost.checkInitialized(settings);
                            ConsentState consent = settings.consent();
                            // Manifest defaults for ad and analytics storage; UNINITIALIZED means
                            // no value is set for that key.
                            ConsentValue adStorage = config.defaultConsent("google_analytics_default_allow_ad_storage", false);
                            ConsentValue analyticsStorage = config.defaultConsent("google_analytics_default_allow_analytics_storage", false);
                            ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                            ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                            long startTime = host.startTime;
                            EventRecorder eventRecorder = host.recorder;
                            ConsentState manifestConsent = null;
                            // Consent precedence. First, if either manifest default is set and
                            // source -10 may override the stored consent_source (100 when absent),
                            // the manifest consent is used. Otherwise, with a gmpAppId and a
                            // stored source in the listed values, a source -10 consent is applied
                            // at once. Otherwise, with no gmpAppId, fromBundle consent at source
                            // 30 is used if any of its values is set.
                            if ((adStorage != uninitialized || analyticsStorage != uninitialized) && ConsentState.canOverride(-10, settings.prefs().getInt("consent_source", 100))) {
                                EnumMap enumMap = new EnumMap(ConsentType.class);
                                enumMap.put(ConsentType.AD_STORAGE, adStorage);
                                enumMap.put(analyticsType, analyticsStorage);
                                manifestConsent = new ConsentState(enumMap, -10);
                            } else if (!TextUtils.isEmpty(host.appIdentity().gmpAppId()) && (consent.source == 0 || consent.source == 30 || consent.source == 10 || consent.source == 30 || consent.source == 30 || consent.source == 40)) {
                                MeasurementHost.checkStarted(eventRecorder);
                                eventRecorder.applyConsent(new ConsentState(-10), startTime, false);
                            } else if (TextUtils.isEmpty(host.appIdentity().gmpAppId()) && params != null && params.x != null && ConsentState.canOverride(30, settings.prefs().getInt("consent_source", 100))) {
                                ConsentState bundleConsent = ConsentState.fromBundle(30, params.x);
                                Iterator it = bundleConsent.states.values().iterator();
                                while (it.hasNext()) {
                                    if (((ConsentValue) it.next()) != uninitialized) {
                                        manifestConsent = bundleConsent;
                                        break;
                                    }
                                }
                            }
                            // Only the manifest or bundle consent replaces the local consent
                            // passed to setConsent. The middle branch applies its consent without
                            // changing that local.
                            if (manifestConsent != null) {
                                MeasurementHost.checkStarted(eventRecorder);
                                eventRecorder.applyConsent(manifestConsent, startTime, true);
                                consent = manifestConsent;
                            }
                            MeasurementHost.checkStarted(eventRecorder);
                            eventRecorder.setConsent(consent);
                            settings.checkThread();
                            // DMA consent follows the same order, checked against the stored
                            // dma_consent_settings source. A set manifest ad_user_data value wins
                            // if it may override that source. A gmpAppId with source 0 or 30 gets
                            // a source -10 DMA consent with null values. Otherwise, values from
                            // fromBundle at source 30 are applied if any is set.
                            int dmaSource = DmaConsent.parse(settings.prefs().getString("dma_consent_settings", null)).source;
                            ConsentValue adPersonalization = config.defaultConsent("google_analytics_default_allow_ad_personalization_signals", true);
                            if (adPersonalization != uninitialized) {
                                MeasurementHost.checkComponent(log);
                                log.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
                            }
                            ConsentValue adUserData = config.defaultConsent("google_analytics_default_allow_ad_user_data", true);
                            MeasurementHost recorderHost = (MeasurementHost) eventRecorder.host;
                            // Unlike the storage defaults, these two manifest keys are read with
                            // true as the second argument.
                            if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                                MeasurementHost.checkStarted(eventRecorder);
                                EnumMap userDataMap = new EnumMap(ConsentType.class);
                                userDataMap.put(ConsentType.AD_USER_DATA, adUserData);
                                eventRecorder.applyDmaConsent(new DmaConsent(userDataMap, -10, null, null), true);
                            } else if (!TextUtils.isEmpty(host.appIdentity().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                                MeasurementHost.checkStarted(eventRecorder);
                                eventRecorder.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
                            } else {
                                // The bundle steps run only without a gmpAppId. Each has its own
                                // override or emptiness check, so either can happen without the
                                // other.
                                if (TextUtils.isEmpty(host.appIdentity().gmpAppId()) && params != null && params.x != null && ConsentState.canOverride(30, dmaSource)) {
                                    DmaConsent bundleDma = DmaConsent.fromBundle(30, params.x);
                                    Iterator dmaIt = bundleDma.states.values().iterator();
                                    while (dmaIt.hasNext()) {
                                        if (((ConsentValue) dmaIt.next()) != uninitialized) {
                                            MeasurementHost.checkStarted(eventRecorder);
                                            eventRecorder.applyDmaConsent(bundleDma, true);
                                            break;
                                        }
                                    }
                                }
                                // A personalization value from the bundle is written as a user
                                // property only when settings hold no ad personalization value
                                // yet.
                                if (TextUtils.isEmpty(host.appIdentity().gmpAppId()) && params != null && params.x != null && settings.adPersonalization.get() == null) {
                                    Boolean personalized = DmaConsent.personalizationFromBundle(params.x);
                                    if (personalized != null) {
                                        MeasurementHost.checkStarted(eventRecorder);
                                        String personalizedValue = personalized.toString();
                                        eventRecorder.setUserProperty(params.v, "allow_personalized_ads", personalizedValue, false, System.currentTimeMillis());
                                    }
                                }
                            }
                            Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                            // A missing TCF flag counts as enabled; only an explicit false turns
                            // it off.
                            if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                                MeasurementHost.checkComponent(log);
                                log.debug.log("TCF client enabled.");
                                MeasurementHost.checkStarted(eventRecorder);
                                eventRecorder.checkThread();
                                eventRecorder.log().debug.log("Register tcfPrefChangeListener.");
                                // The observer and preference listener are created on first use
                                // and reused afterwards; registration itself happens on every
                                // start.
                                if (eventRecorder.prefListener == null) {
                                    eventRecorder.tcfObserver = new TcfObserver(eventRecorder, recorderHost, 1);
                                    PrefChangeListener prefChangeListener = new PrefChangeListener();
                                    prefChangeListener.recorder = eventRecorder;
                                    eventRecorder.prefListener = prefChangeListener;
                                }
                                eventRecorder.settings().configPrefs().registerOnSharedPreferenceChangeListener(eventRecorder.prefListener);
                                MeasurementHost.checkStarted(eventRecorder);
                                // Called directly, so the current TCF preferences are applied
                                // without waiting for a change event.
                                eventRecorder.onTcfPrefChanged();
                            }
                            LongPref firstOpenTime = settings.firstOpenTime;
                            // First open time is written only while it is still 0. The app id
                            // change branch below overwrites it unconditionally.
                            if (firstOpenTime.get() == 0) {
                                MeasurementHost.checkComponent(log);
                                log.verbose.log("Persisting first open", Long.valueOf(startTime));
                                firstOpenTime.set(startTime);
                            }
                            MeasurementHost.checkStarted(eventRecorder);
                            ReferrerReporter referrer = eventRecorder.referrerReporter;
                            // When the referrer is both available and already reported, the stored
                            // referrer value is cleared.
                            if (referrer.isAvailable() && referrer.isReported()) {
                                SettingsStore referrerSettings = referrer.host.settings;
                                MeasurementHost.checkInitialized(referrerSettings);
                                referrerSettings.referrerValue.set(null);
                            }
                            // The enabled path reconciles app ids and starts collection. The other
                            // path only diagnoses why uploading cannot happen.
                            if (host.isEnabled()) {
                                boolean noGmpAppId = TextUtils.isEmpty(host.appIdentity().gmpAppId());
                                StringPref appInstanceId = settings.appInstanceId;
                                // An app id counts as present when gmpAppId is non-empty or,
                                // failing that, admobAppId is non-empty.
                                boolean hasAppId = true;
                                if (noGmpAppId) {
                                    AppIdentity admobIdentity = host.appIdentity();
                                    admobIdentity.checkInitialized();
                                    hasAppId = !TextUtils.isEmpty(admobIdentity.admobAppId);
                                }
                                // Saved app ids are compared, and possibly reset, only when some
                                // app id is present.
                                if (hasAppId) {
                                    host.ensureInitialized();
                                    String gmpAppId = host.appIdentity().gmpAppId();
                                    settings.checkThread();
                                    String storedGmpAppId = settings.prefs().getString("gmp_app_id", null);
                                    AppIdentity currentIdentity = host.appIdentity();
                                    currentIdentity.checkInitialized();
                                    String admobAppId = currentIdentity.admobAppId;
                                    settings.checkThread();
                                    // If the ids differ from the stored ones, all prefs are wiped
                                    // but measurement_enabled is kept. It is read before clear()
                                    // and written back after: a stored false comes back as false,
                                    // and a missing key stays missing.
                                    if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, settings.prefs().getString("admob_app_id", null))) {
                                        MeasurementHost.checkComponent(log);
                                        log.info.log("Rechecking which service to use due to a GMP App Id change");
                                        settings.checkThread();
                                        settings.checkThread();
                                        Boolean measurementWasEnabled = settings.prefs().contains("measurement_enabled") ? Boolean.valueOf(settings.prefs().getBoolean("measurement_enabled", true)) : null;
                                        // clear() and the restore are separate apply() calls on
                                        // separate editors, applied in that order.
                                        SharedPreferences.Editor clearEditor = settings.prefs().edit();
                                        clearEditor.clear();
                                        clearEditor.apply();
                                        if (measurementWasEnabled != null) {
                                            settings.checkThread();
                                            SharedPreferences.Editor restoreEditor = settings.prefs().edit();
                                            restoreEditor.putBoolean("measurement_enabled", measurementWasEnabled.booleanValue());
                                            restoreEditor.apply();
                                        }
                                        // After an id change, the local store is cleared, the
                                        // service client reconnects, first open resets to this
                                        // start time, and the app instance id is dropped.
                                        host.store().clear();
                                        host.serviceClient.disconnect();
                                        host.serviceClient.reconnect();
                                        firstOpenTime.set(startTime);
                                        appInstanceId.set(null);
                                    }
                                    // The current ids are saved on every start with an app id, so
                                    // the next start compares against them.
                                    String newGmpAppId = host.appIdentity().gmpAppId();
                                    settings.checkThread();
                                    SharedPreferences.Editor appIdEditor = settings.prefs().edit();
                                    appIdEditor.putString("gmp_app_id", newGmpAppId);
                                    appIdEditor.apply();
                                    AppIdentity savedIdentity = host.appIdentity();
                                    savedIdentity.checkInitialized();
                                    String newAdmobAppId = savedIdentity.admobAppId;
                                    settings.checkThread();
                                    SharedPreferences.Editor admobEditor = settings.prefs().edit();
                                    admobEditor.putString("admob_app_id", newAdmobAppId);
                                    admobEditor.apply();
                                }
                                // Without analytics storage consent, the app instance id is
                                // cleared before it is handed to the recorder.
                                if (!settings.consent().isGranted(analyticsType)) {
                                    appInstanceId.set(null);
                                }
                                MeasurementHost.checkStarted(eventRecorder);
                                eventRecorder.setAppInstanceId(appInstanceId.get());
                                MeasurementHost.checkInitialized(utils);
                                // Probes for the remote config class named in loadClass; when it
                                // is absent, any stored rollout state is cleared with a warning.
                                boolean hasRemoteConfig = false;
                                try {
                                    ((MeasurementHost) utils.host).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                                    hasRemoteConfig = true;
                                } catch (ClassNotFoundException e) {
                                    // Remote Config is not on the classpath.
                                }
                                if (!hasRemoteConfig) {
                                    StringPref rollouts = settings.rolloutState;
                                    if (!TextUtils.isEmpty(rollouts.get())) {
                                        MeasurementHost.checkComponent(log);
                                        log.warn.log("Remote config removed with active feature rollouts");
                                        rollouts.set(null);
                                    }
                                }
                                // Same app id test as above: gmpAppId, or admobAppId as fallback.
                                boolean canCollect = true;
                                if (TextUtils.isEmpty(host.appIdentity().gmpAppId())) {
                                    AppIdentity fallbackIdentity = host.appIdentity();
                                    fallbackIdentity.checkInitialized();
                                    canCollect = !TextUtils.isEmpty(fallbackIdentity.admobAppId);
                                }
                                if (canCollect) {
                                    // Deferred collection is recorded only when the key was never
                                    // stored, or storage is null, and config has not deactivated
                                    // collection. Its value is the opposite of measurementEnabled.
                                    boolean measurementEnabled = host.isMeasurementEnabled();
                                    SharedPreferences storage = settings.storage;
                                    if (storage == null ? true : !storage.contains("deferred_analytics_collection")) {
                                        Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                                        if (deactivated == null || !deactivated.booleanValue()) {
                                            settings.setDeferredCollection(!measurementEnabled);
                                        }
                                    }
                                    if (measurementEnabled) {
                                        MeasurementHost.checkStarted(eventRecorder);
                                        eventRecorder.onCollectionEnabled();
                                    }
                                    // Resets the session timer, asks for the app instance id with
                                    // a fresh reference, and queues a task carrying app metadata
                                    // and the stored default event parameters.
                                    ActivityTracker tracker = host.activityTracker;
                                    MeasurementHost.checkStarted(tracker);
                                    tracker.sessionTimer.reset();
                                    host.client().requestAppInstanceId(new AtomicReference());
                                    ServiceClient measurementClient = host.client();
                                    Bundle defaultParams = settings.defaultParams.get();
                                    measurementClient.checkThread();
                                    measurementClient.checkInitialized();
                                    AppMetadata metadata = measurementClient.buildMetadata(false);
                                    measurementClient.enqueue(new DeferredTask(measurementClient, metadata, defaultParams, 13));
                                }
                            } else if (host.isMeasurementEnabled()) {
                                // When the host is not enabled but measurement is, missing
                                // permissions and a disabled receiver or service are logged. The
                                // final "Uploading is not possible" error is logged on this path
                                // in every case.
                                MeasurementHost.checkInitialized(utils);
                                if (!utils.hasPermission("android.permission.INTERNET")) {
                                    MeasurementHost.checkComponent(log);
                                    log.error.log("App is missing INTERNET permission");
                                }
                                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                    MeasurementHost.checkComponent(log);
                                    log.error.log("App is missing ACCESS_NETWORK_STATE permission");
                                }
                                Context appContext = host.context;
                                // Receiver and service checks are skipped for instant apps and
                                // when the config reports the service side.
                                if (!PackageWrapper.of(appContext).isInstantApp() && !config.isServiceSide()) {
                                    if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                        MeasurementHost.checkComponent(log);
                                        log.error.log("AppMeasurementReceiver not registered/enabled");
                                    }
                                    if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                        MeasurementHost.checkComponent(log);
                                        log.error.log("AppMeasurementService not registered/enabled");
                                    }
                                }
                                MeasurementHost.checkComponent(log);
                                log.error.log("Uploading is not possible. App measurement disabled");
                            }
                            n4_2.a();
                            // Same flag and support-level test as the receiver registration; here
                            // it starts a background thread that fetches triggers for the
                            // recorder.
                            if (config.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                                MeasurementHost.checkInitialized(utils);
                                utils.checkThread();
                                if (utils.triggerSupportLevel() == 1) {
                                    MeasurementHost.checkStarted(eventRecorder);
                                    TriggerFetchTask fetchTask = new TriggerFetchTask(0);
                                    fetchTask.recorder = eventRecorder;
                                    new Thread(fetchTask).start();
                                }
                            }
                            // Setting this flag is the last step of a start that did not throw.
                            settings.initializedFlag.set(true);
                            return;
                        }
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    throw new IllegalStateException("Can't initialize twice");
                }
                throw new IllegalStateException("Can't initialize twice");
            case 24:
                // Sets or clears a conditional user property, depending on whether its value
                // holder is empty. The app id must be non-null, and nothing happens when no
                // metadata exists for that app id.
                UploadBridge bridge = (UploadBridge) this.primary;
                bridge.uploader.checkReady();
                ConditionalUserProperty property = (ConditionalUserProperty) this.secondary;
                if (property.valueHolder.get() == null) {
                    Uploader clearUploader = bridge.uploader;
                    String clearAppId = property.appId;
                    Checks.checkNotNull(clearAppId);
                    AppMetadata clearMetadata = clearUploader.findAppMetadata(clearAppId);
                    if (clearMetadata != null) {
                        bridge.uploader.clearConditional(property, clearMetadata);
                        return;
                    }
                    return;
                }
                Uploader setUploader = bridge.uploader;
                String setAppId = property.appId;
                Checks.checkNotNull(setAppId);
                AppMetadata setMetadata = setUploader.findAppMetadata(setAppId);
                if (setMetadata != null) {
                    bridge.uploader.setConditional(property, setMetadata);
                    return;
                }
                return;
            case 25:
                // On API 30 and above, queues each trigger whose source has no stored timestamp or
                // only an older one, then processes the queue. For example, stored 500 for source
                // 3 skips candidates at 400 or 500 but keeps 501. Below API 30 nothing happens.
                EventRecorder triggerRecorder = (EventRecorder) this.secondary;
                triggerRecorder.checkThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray knownTriggers = triggerRecorder.settings().triggerTimestamps();
                    for (TriggerUri candidate : (List<TriggerUri>) this.primary) {
                        // The strict less-than comparison means a trigger with the same timestamp
                        // as the stored one counts as already registered.
                        if (!knownTriggers.contains(candidate.source) || ((Long) knownTriggers.get(candidate.source)).longValue() < candidate.timestamp) {
                            triggerRecorder.pendingTriggers().add(candidate);
                        }
                    }
                    triggerRecorder.processTriggers();
                    return;
                }
                return;
            case 26:
                // Updates the cached instance id. The identity is reset only when a previous id
                // existed and differs, so a first id (null cache) or an unchanged id leaves it
                // alone.
                String instanceId = (String) this.primary;
                MeasurementHost identityHost = (MeasurementHost) ((EventRecorder) this.secondary).host;
                AppIdentity appIdentity = identityHost.appIdentity();
                boolean changed = appIdentity.cachedInstanceId != null && !appIdentity.cachedInstanceId.equals(instanceId);
                appIdentity.cachedInstanceId = instanceId;
                if (changed) {
                    identityHost.appIdentity().reset();
                    return;
                }
                return;
            case 27:
                // A session id is returned only when analytics storage consent is granted, the
                // session has not expired at the current time, and the stored id is nonzero.
                EventRecorder sessionRecorder = (EventRecorder) this.primary;
                ScopedComponent session = sessionRecorder.session();
                Long sessionId;
                if (!session.settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    session.log().trace.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    SettingsStore sessionSettings = session.settings();
                    // A stored id of 0 counts as no session, even when the session has not
                    // expired.
                    if (!sessionSettings.isSessionExpired(System.currentTimeMillis()) && session.settings().sessionId.get() != 0) {
                        sessionId = session.settings().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                MeasurementHost sessionHost = (MeasurementHost) sessionRecorder.host;
                com.google.android.gms.internal.measurement.a0_2 sessionListener = (com.google.android.gms.internal.measurement.a0_2) this.secondary;
                // With an id, the value goes out through the utils helper. Otherwise the fallback
                // call below runs, and a RemoteException from it is logged rather than propagated.
                if (sessionId != null) {
                    MeasurementUtils sessionUtils = sessionHost.utils;
                    MeasurementHost.checkInitialized(sessionUtils);
                    sessionUtils.returnLong(sessionListener, sessionId);
                    return;
                }
                try {
                    sessionListener.h(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementLog sessionLog = sessionHost.logger;
                    MeasurementHost.checkComponent(sessionLog);
                    sessionLog.error.log("getSessionId failed with exception", e);
                    return;
                }
            case 28:
                ((EventRecorder) this.primary).setMeasurementEnabled((Boolean) this.secondary, true);
                return;
            default:
                // Stores a proposed DMA consent only if its source may override the stored source,
                // then forwards consent to the service client.
                EventRecorder dmaRecorder = (EventRecorder) this.primary;
                SettingsStore dmaSettings = dmaRecorder.settings();
                dmaSettings.checkThread();
                dmaSettings.checkThread();
                DmaConsent stored = DmaConsent.parse(dmaSettings.prefs().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.secondary;
                // A proposal that loses on precedence is logged with its source, and neither the
                // prefs nor the service are touched.
                if (!ConsentState.canOverride(proposed.source, stored.source)) {
                    MeasurementLog ignoredLog = dmaRecorder.log();
                    ignoredLog.info.log("Lower precedence consent source ignored, proposed source", Integer.valueOf(proposed.source));
                    return;
                }
                // The serialized form replaces the stored string in full; nothing is merged.
                SharedPreferences.Editor dmaEditor = dmaSettings.prefs().edit();
                dmaEditor.putString("dma_consent_settings", proposed.serialized);
                dmaEditor.apply();
                dmaRecorder.log().verbose.log("Setting DMA consent(FE)", proposed);
                MeasurementHost dmaHost = (MeasurementHost) dmaRecorder.host;
                ServiceClient currentClient = dmaHost.client();
                currentClient.checkThread();
                currentClient.checkInitialized();
                // A local client, or a remote service at version 241200 or later, gets a queued
                // sender task. Older remote services get sendConsent(false) instead.
                if (!currentClient.usesRemoteService() || currentClient.utils().serviceVersion() >= 241200) {
                    ServiceClient sendingClient = dmaHost.client();
                    sendingClient.checkThread();
                    sendingClient.checkInitialized();
                    ConsentSender sender = new ConsentSender(1);
                    sender.client = sendingClient;
                    sendingClient.enqueue(sender);
                    return;
                }
                dmaHost.client().sendConsent(false);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kinds 0 and 17 have custom text; every other kind uses Object's default.
        switch (this.kind) {
            case 0:
                // Builds the text with the callback in primary as its one entry.
                ToStringBuilder builder = new ToStringBuilder(DispatchRunnable.class.getSimpleName(), 4);
                Q1_2 holder = new Q1_2(19, false);
                ((Q1_2) builder.tail).t = holder;
                builder.tail = holder;
                holder.s_3 = (TriggerCallback) this.primary;
                return builder.toString();
            case 17:
                Object running = this.secondary;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SerialExecutor) this.primary).state;
                // Maps executor state 1 to IDLE, 2 to QUEUING, 3 to QUEUED, 4 to RUNNING, and
                // anything else to "null". For example, state 4 with secondary null prints
                // SequentialExecutorWorker{state=RUNNING}.
                sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both slots start null; they are public, so they can be filled after construction.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Argument order: secondary comes first, then kind, then primary.
     */
    public DispatchRunnable(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes primary before secondary, the opposite of the three-argument form.
     */
    public DispatchRunnable(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 22, with the referrer connection as primary and the bound service as secondary.
     */
    public DispatchRunnable(ReferrerConnection connection, J_2 service, ServiceConnection serviceConnection) {
        this.kind = 22;
        this.secondary = service;
        this.primary = connection;
    }

    /**
     * Fixes kind 17, with the executor as primary; secondary stays null until drainQueue takes a
     * task.
     */
    public DispatchRunnable(SerialExecutor executor) {
        this.kind = 17;
        this.primary = executor;
    }

    /**
     * Runs queued tasks until the queue is empty, then marks the executor idle.
     * An interrupt seen while running is restored when the loop ends.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                // Each pass claims the worker role and polls the queue under the executor's queue
                // lock, which is the same lock run() takes when an Error escapes.
                synchronized (((SerialExecutor) this.primary).queue) {
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) this.primary;
                        // If state is already 4, another worker is draining and this call returns
                        // at once. Otherwise it counts one worker run and claims state 4 on the
                        // first pass only.
                        if (executor.state == 4) {
                            return;
                        }
                        executor.workerRunCount++;
                        executor.state = 4;
                        started = true;
                    }
                    // The empty poll and the switch to state 1 happen under the same lock, so
                    // other holders of the lock never see an empty queue still marked 4.
                    Runnable runnable = (Runnable) ((SerialExecutor) this.primary).queue.poll();
                    this.secondary = runnable;
                    if (runnable == null) {
                        ((SerialExecutor) this.primary).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task, so one task's interrupt does not
                // carry into the next. It is accumulated and restored in the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.secondary).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is logged and skipped. An Error leaves the loop, and
                    // kind 17 in run() then resets the state.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.secondary), e);
                } finally {
                    // Cleared after each task, so toString stops reporting it as running.
                    this.secondary = null;
                }
            }
        } finally {
            // Restores the interrupt once, on every exit path, including an early return or an
            // escaping Error.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
