/*
 * Packs many unrelated small jobs into one Runnable type: the constructor stores a branch number
 * and two untyped operands, and run() switches on that number, casts the operands to the types
 * that branch expects and performs one short action. The branches cover work-scheduling callbacks,
 * future chaining and cancellation, serial and throttled executors, once-only providers, token
 * persistence in shared preferences, crash-report bookkeeping, map and navigation updates, and a
 * delayed profile write. Nothing carries over between invocations except the objects passed in,
 * and each branch does its own locking on those objects where it needs it. A caller must pair each
 * branch number with operands of the matching types, since a mismatch only surfaces as a
 * ClassCastException when run() executes.
 */
package app.task;

import app.ui.layout.LayoutUtils;

import kotlin.reflect.KProperty;

import app.analytics.SsAnalytics;

import launch.WorkLauncher;

import work.ExecutionCallback;
import work.WorkProcessor;
import work.WorkRunner;
import work.WorkToken;

import keys.KeyValueStore;

import constraints.StateTracker;

import workmodel.WorkId;

import workutil.ForegroundInfoTask;
import workutil.SerialTaskExecutor;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;
import app.task.ConstraintTrackingWorker;

import app.future.FutureBase;
import app.future.Cancellation;
import app.future.ResultFuture;

import appcheck.AppCheckManager;
import appcheck.AppCheckToken;
import appcheck.TokenStorage;

import app.mapui.SummaryViewModel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.I_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.valnevio.playStore.MainFreeActivity;

import activity.BackDispatcher;
import activity.HostActivity;

import text.StringConcat;

import components.DeferredProvider;
import components.LazySet;
import components.LazyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import androidx.navigation.NavController;

import crash.CrashController;
import crashcore.AnalyticsTracker;
import crash.ExceptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import sands.mapCoordinates.android.R;
import sands.mapCoordinates.android.widgets.NavigationDrawerHeaderLayout;

import refs.BooleanHolder;

import handlers.AsyncHandlers;

import inject.ProviderHandler;
import inject.ValueProvider;
import mapprovider.MapProvider;
import mapprovider.MapProviderChangeListener;
import app.provider.AppSettings;
import scheduling.StopWorkScheduler;
import listeners.StateListener;
import util.EnumUtil;
import tasks.TaskListenerRegistry;
import lifecycle.ActivityLifecycleTracker;
import concurrent.PendingResult;
import logging.WorkLogger;
import org.oscim.map.Map;
import app.map.MapFragment;
import org.oscim.core.MapPosition;
import views.ViewRequestHelper;
import views.ViewRequestTarget;
import executors.CustomThreadFactory;
import executors.TaskFuture;
import executors.ThrottledExecutor;
import async.AbstractTaskFuture;
import holders.TaskHolder;
import callbacks.CancellableCallback;
import fonts.FontCallback;
import results.ResultRequest;
import receivers.ResultListener;
import profile.ProfileWriteTask;
import reports.ReportQueue;
import transport.TransportHolder;
import delivery.DeliveryContext;
import delivery.DeliveryRuntime;
import priority.DeliveryPriority;
import sessions.SessionRecorder;

/**
 * Runs one of several small callbacks, selected by {@link #id}, on the two objects it was created with.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); 0 to 27 have dedicated cases, and any other value falls to the
     * default, which runs first as a Runnable and then advances the SerialTaskExecutor in second.
     */
    public final int id;

    /**
     * First operand; its type depends on id and is only checked by the cast inside the chosen
     * branch, and some branches never read it.
     */
    public final Object first;

    /**
     * Second operand, also cast per branch; for the serial executor branches the task and the
     * executor swap places between branch 15 and the default.
     */
    public final Object second;

    /**
     * Stores the operands without checking them, so a wrong pairing of id and operand types is
     * only detected when run() casts them.
     */
    public DispatchRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Hands one provider to a LazySet: under the set's own monitor it either queues the provider
     * or, once values exist, resolves it immediately, so a provider is never both queued and
     * resolved.
     */
    private final void deliverResult() {
        LazySet lazySet = (LazySet) this.first;
        ValueProvider provider = (ValueProvider) this.second;
        synchronized (lazySet) {
            // Providers are queued until the actual values are available.
            if (lazySet.values == null) {
                lazySet.providers.add(provider);
            } else {
                // provider.get() runs while the set's monitor is held, so a slow provider blocks
                // other callers synchronizing on the same set until it returns.
                lazySet.values.add(provider.get());
            }
        }
    }

    /**
     * Each branch returns right after its action; the two locals declared first are only used by
     * the token branches 6 and 7.
     */
    @Override
    public final void run() {
        // Starts at 2, the type code kept for an UNKNOWN_APP_CHECK_TOKEN entry; branch 6 switches
        // it to 1 when the stored type is DEFAULT_APP_CHECK_TOKEN.
        int tokenType = 2;
        // Holds the JSON form of the token in branch 7; it stays null if serialization throws.
        String serialized = null;
        switch (this.id) {
            case 0: {
                MapProvider provider = (MapProvider) this.second;
                NavigationDrawerHeaderLayout layout = (NavigationDrawerHeaderLayout) this.first;
                AppSettings appSettings = AppSettings.INSTANCE;
                List<? extends MapProvider> list = layout.mapProviders;
                // indexOf gives the provider's position in the drawer's list, or -1 if the list
                // does not contain it, and that number is what gets persisted.
                int indexOf = list.indexOf(provider);
                // The property descriptor at slot 24 is passed so the preference delegate writes
                // the current-map-provider setting.
                KProperty property = AppSettings.PROPERTIES[24];
                Integer index = indexOf;
                AppSettings.currentMapProviderIndexPref.setValue(appSettings, property, index);
                MapProviderChangeListener mapProviderChangeListener = layout.getMapProviderChangeListener();
                // The change listener must be a MainFreeActivity, because the drawer and
                // navigation calls below go through that activity.
                MainFreeActivity mainFreeActivity = (MainFreeActivity) mapProviderChangeListener;
                SsAnalytics analytics = SsAnalytics.instance;
                SsAnalytics.logAction("map_providerChanged", provider.getName());
                // Measure points are restored and the summary dismissed before the drawer closes
                // and the app navigates to the settings destination.
                SummaryViewModel.Companion.restoreMeasurePoints(SummaryViewModel.ITEM_SELECTED);
                SummaryViewModel.Companion.dismiss();
                mainFreeActivity.getBinding().drawerLayout.close();
                NavController navigator = mainFreeActivity.navController;
                navigator.navigate(R.id.settings, null, null);
                return;
            }
            case 1: {
                WorkProcessor processor = (WorkProcessor) this.first;
                WorkId workId = (WorkId) this.second;
                // Listeners are iterated under the processor's lock so the list cannot change
                // mid-notification; each is told this work id finished, with false as the flag.
                synchronized (processor.lock) {
                    for (ExecutionCallback callback : processor.outerListeners) {
                        callback.onExecuted(workId, false);
                    }
                }
                return;
            }
            case 2: {
                WorkRunner runner = (WorkRunner) this.first;
                FutureBase future = (ResultFuture) this.second;
                // Propagates cancellation only: if the runner's own future holds a Cancellation,
                // the given future is cancelled with interruption; otherwise nothing happens.
                if (runner.resultFuture.value instanceof Cancellation) {
                    future.cancel(true);
                }
                return;
            }
            case 3: {
                StopWorkScheduler scheduler = (StopWorkScheduler) this.first;
                // Asks the launcher held by the scheduler to stop the work for this token, passing
                // the reason code 3.
                WorkToken token = (WorkToken) this.second;
                ((WorkLauncher) scheduler.launcher).stopWork(token, 3);
                return;
            }
            case 4: {
                List listenersList = (List) this.first;
                StateTracker tracker = (StateTracker) this.second;
                // Each listener receives tracker.currentState as read at its own iteration, so a
                // state change during the loop can reach later listeners with the newer value.
                for (StateListener listener : (List<StateListener>) listenersList) {
                    listener.onStateChanged(tracker.currentState);
                }
                return;
            }
            case 5: {
                ForegroundInfoTask task = (ForegroundInfoTask) this.first;
                ResultFuture resultFuture = (ResultFuture) this.second;
                // If the task's future was not cancelled, resultFuture is chained to the worker's
                // foreground-info future so it completes with it; otherwise resultFuture is
                // cancelled as well.
                if (!(task.future.value instanceof Cancellation)) {
                    resultFuture.setFuture(task.worker.getForegroundInfoAsync());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            }
            case 6: {
                AppCheckManager manager = (AppCheckManager) this.first;
                String tag = TokenStorage.LOGGER.tag;
                // Both entries are read from the same lazily created preferences, and a token is
                // only restored when the type and the token string are both present.
                LazyValue preferences = manager.storage.preferences;
                String storedType = ((SharedPreferences) preferences.get())
                        .getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = ((SharedPreferences) preferences.get())
                        .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                AppCheckToken restored = null;
                if (storedType != null && storedToken != null) {
                    try {
                        // Only the two known type names are accepted; any other stored type
                        // throws, and the catch below deletes both entries so the bad value is not
                        // read again.
                        if (storedType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            tokenType = 1;
                        } else if (!storedType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                    .concat(storedType));
                        }
                        // The type code is turned into a branch index: index 0 parses the stored
                        // string as JSON, index 1 wraps it as a raw token.
                        int ordinal = EnumUtil.ordinal(tokenType);
                        if (ordinal == 0) {
                            restored = AppCheckToken.fromJson(storedToken);
                        } else if (ordinal == 1) {
                            restored = AppCheckToken.fromRawToken(storedToken);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        // Logs the stored type and the exception message, then removes token and
                        // type together so the preferences never keep one without the other.
                        Log.e(tag,
                                StringConcat.builderOf("Failed to parse TokenType of stored token  with type [", storedType,
                                "] with exception: ").append(e.getMessage()).toString(), null);
                        ((SharedPreferences) preferences.get()).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // A missing or unparsable entry leaves any earlier cached token in place rather
                // than clearing it, and the completion source below is set to null whether or not
                // a token was restored, so waiters resume either way.
                if (restored != null) {
                    manager.cachedToken = restored;
                }
                ((TaskCompletionSource) this.second).setResult(null);
                return;
            }
            case 7: {
                TokenStorage storage = ((AppCheckManager) this.first).storage;
                AppCheckToken token = (AppCheckToken) this.second;
                // The branch decides the stored type name: the JSON path writes
                // DEFAULT_APP_CHECK_TOKEN, and the other path writes the bare token string under
                // UNKNOWN_APP_CHECK_TOKEN.
                boolean isAppCheckToken = token instanceof AppCheckToken;
                LazyValue preferences = storage.preferences;
                if (isAppCheckToken) {
                    SharedPreferences.Editor edit = ((SharedPreferences) preferences.get()).edit();
                    try {
                        // The JSON object carries token, receivedAt and expiresIn, which is the
                        // shape branch 6 reads back for the default type.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("token", token.token);
                        jsonObject.put("receivedAt", token.receivedAt);
                        jsonObject.put("expiresIn", token.expiresIn);
                        serialized = jsonObject.toString();
                    } catch (JSONException e) {
                        // On a serialization error serialized stays null; SharedPreferences treats
                        // putString with a null value as removing that key, while the type name is
                        // still written.
                        Log.e("b5.b", "Could not serialize token: " + e.getMessage());
                    }
                    edit.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                } else {
                    ((SharedPreferences) preferences.get()).edit()
                            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.token)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                }
                return;
            }
            case 8: {
                TaskListenerRegistry registry = (TaskListenerRegistry) this.first;
                Object listener = this.second;
                I_2.j(listener);
                // The owner's lock guards all three removals so the handler map, the listener
                // queue and the lifecycle tracker drop the listener together.
                synchronized (((com.google.firebase.storage.c_2) registry.owner).a) {
                    ((HashMap) registry.handlerMap).remove(listener);
                    ((ConcurrentLinkedQueue) registry.listenerQueue).remove(listener);
                    ActivityLifecycleTracker.INSTANCE.remove(listener);
                }
                return;
            }
            case 9: {
                HostActivity hostActivity = (HostActivity) this.first;
                BackDispatcher backDispatcher = (BackDispatcher) this.second;
                // The observer is built with the selector value 1 around the back dispatcher and
                // the activity, then attached to the activity's lifecycle.
                LayoutUtils observer = new LayoutUtils(1, backDispatcher, hostActivity);
                hostActivity.lifecycle.addObserver(observer);
                return;
            }
            case 10: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                PendingResult pendingResult = (PendingResult) this.second;
                // Runs under the lock; when the constraints are unmet, pendingResult is not
                // forwarded and the future is given a new result instead.
                synchronized (constraintTrackingWorker.lock) {
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        ResultFuture future = constraintTrackingWorker.future;
                        String logTag = WorkLogger.TAG;
                        future.set(new androidx.work.o_2());
                    } else {
                        constraintTrackingWorker.future.setFuture(pendingResult);
                    }
                }
                return;
            }
            case 11: {
                Map currentMap = ((MapFragment) this.first).currentMap;
                MapPosition mapState = (MapPosition) this.second;
                // Moves the fragment's current map to the given position.
                currentMap.setMapPosition(mapState);
                return;
            }
            case 12:
                ViewRequestHelper.handle((ViewRequestTarget) this.first, (LongSparseArray) this.second);
                return;
            case 13: {
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // The once-only check happens before the lock, so it rejects a second call once an
                // earlier one has stored its delegate.
                if (deferredProvider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // The handler is taken and cleared and the delegate set in one locked step, so any
                // later caller sees the delegate instead of a pending handler.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                // The handler runs outside the lock, so it can call back into this provider
                // without holding its monitor.
                handler.handle(provider);
                return;
            }
            case 14:
                deliverResult();
                return;
            case 15: {
                Runnable runnable = (Runnable) this.second;
                SerialTaskExecutor executor = (SerialTaskExecutor) this.first;
                try {
                    // scheduleNext sits in finally so the executor moves to its next queued task
                    // even when this one throws; the exception still propagates afterwards.
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 16: {
                CustomThreadFactory threadFactory = (CustomThreadFactory) this.first;
                // Priority and StrictMode policy are applied to the pool thread itself before the
                // wrapped task runs; a null policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            }
            case 17: {
                Callable callable = (Callable) this.first;
                AbstractTaskFuture taskFuture = (TaskFuture) ((TaskHolder) this.second).future;
                try {
                    // The callable's return value completes the future; an Exception completes it
                    // exceptionally instead, while an Error is not caught here and leaves the
                    // future untouched.
                    taskFuture.complete(callable.call());
                } catch (Exception e) {
                    taskFuture.completeExceptionally(e);
                }
                return;
            }
            case 18: {
                Runnable runnable = (Runnable) this.second;
                ThrottledExecutor executor = (ThrottledExecutor) this.first;
                Semaphore semaphore = executor.permits;
                try {
                    runnable.run();
                } finally {
                    // The permit is released before scheduleNext so the executor can acquire it
                    // again for the next task; both happen even if the task throws.
                    semaphore.release();
                    executor.scheduleNext();
                }
                return;
            }
            case 19: {
                CancellableCallback cancellableCallback = (CancellableCallback) this.first;
                // When not cancelled, the holder is set to true before the callback runs, so code
                // inside the callback already sees it set; a cancelled callback leaves the holder
                // unchanged.
                if (!cancellableCallback.cancelled) {
                    ((BooleanHolder) this.second).value = true;
                    cancellableCallback.callback.invoke();
                }
                return;
            }
            case 20: {
                // Records the key given in second on the controller with the value false.
                Boolean state = Boolean.FALSE;
                ((CrashController) this.first).setState((String) this.second, state);
                return;
            }
            case 21: {
                CrashController controller = ((AnalyticsTracker) this.first).controller;
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                ExceptionHandler exceptionHandler = controller.exceptionHandler;
                // Skips recording while the exception handler is busy handling an exception; with
                // no handler installed the event is still recorded.
                if (exceptionHandler == null || !exceptionHandler.handlingException.get()) {
                    // Converts to whole seconds by integer division, for example 12345 ms gives
                    // 12.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.getCurrentSessionId();
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        // The throwable from second is persisted against the open session as an
                        // error-type event, with the current thread and the seconds timestamp.
                        SessionRecorder sessionRecorder = controller.sessionRecorder;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so the message is only logged when verbose
                        // logging is enabled for that tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        sessionRecorder.persistEvent((Throwable) this.second, currentThread, sessionId, "error",
                                timestampSeconds, false);
                    }
                }
                return;
            }
            case 22: {
                String value = (String) this.second;
                // Stores the value under the custom key map_provider; an IllegalArgumentException
                // from the store is handled below.
                CrashController controller = ((AnalyticsTracker) this.first).controller;
                try {
                    ((KeyValueStore) controller.metadata.customKeys).put("map_provider", value);
                } catch (IllegalArgumentException e) {
                    Context context = controller.context;
                    // Debuggable builds rethrow instead of ignoring the bad key.
                    if (context != null && (2 & context.getApplicationInfo().flags) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.",
                            null);
                }
                return;
            }
            // Passes the loaded typeface to the font callback.
            case 23:
                ((FontCallback) this.first).onFontLoaded((Typeface) this.second);
                return;
            case 24: {
                // Delivers the result list to the request's listener together with the query
                // string the request holds.
                ResultRequest request = (ResultRequest) this.first;
                ((ResultListener) request.listener).onResults((String) request.query, (List) this.second);
                return;
            }
            // Reports the job as finished with false, which tells the platform JobService not to
            // reschedule it.
            case 25:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 26: {
                Context context = (Context) this.second;
                // On API 28 and later an asynchronous main-thread handler is used; older versions
                // get a plain handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random extra is 0 to 999 and the write runs
                // 5000 to 5999 ms later; for example 437 gives a 5437 ms delay.
                int extraDelay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileWriteTask(context, 1), (long) (extraDelay + 5000));
                return;
            }
            case 27: {
                ReportQueue reportQueue = (ReportQueue) this.first;
                // The latch belongs to the caller, which can wait on it until this upload attempt
                // has returned.
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    TransportHolder transport = reportQueue.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    DeliveryContext deliveryContext = ((DeliveryContext) transport.context).withPriority(priority);
                    // The transport's context is copied with HIGHEST priority and handed to the
                    // uploader with the argument 1.
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                } catch (Exception ignored) {
                    // Upload failures are ignored; the latch is released either way.
                }
                countDownLatch.countDown();
                return;
            }
            default: {
                // Same serial pattern as branch 15 but with the operands swapped: the command is
                // first and the executor second.
                Runnable command = (Runnable) this.first;
                SerialTaskExecutor executor = (SerialTaskExecutor) this.second;
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
        }
    }
}
