/*
 * Sends analytics to Firebase Analytics and to a crash-reporting tracker inside a lazily built
 * AnalyticsService. The varargs logEvent turns its arguments into Bundle string parameters and
 * logs them to Firebase. It then queues an AnalyticsEvent on the tracker's common worker, carrying
 * the milliseconds since the tracker's start time. logAction, logActionWithLabel and logError only
 * queue tracker events, while logException and logMapProvider queue a DispatchRunnable. Both
 * services are created on first use.
 */
package app.analytics;

import shared.SharedUtils;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.Unit;

import app.provider.ValueProvider;
import app.task.DispatchRunnable;

import ktcollections.ArrayHelpers;
import ktcollections.EmptyIterators;
import ktcollections.ListWindow;
import ktcollections.PairIteratorCoroutine;

import ktsupport.SequenceBuilder;

import crashcore.AnalyticsEvent;
import crashcore.AnalyticsTracker;

import ktinternal.Intrinsics;

import crashreport.AnalyticsService;

import kotlin.LazyKt;

import windowing.WindowChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class SsAnalytics {
    public static final SsAnalytics instance = new SsAnalytics();
    public static final SsAnalytics INSTANCE = instance;

    /**
     * Built by ValueProvider(2) on the first getValue call and reused afterwards; logEvent is its
     * only reader.
     */
    public static final Lazy firebaseAnalytics = LazyKt.lazy(new ValueProvider(2));
    /**
     * Built by ValueProvider(3) on first use through getAnalyticsService, which every tracker path
     * in this class goes through.
     */
    public static final Lazy analyticsService = LazyKt.lazy(new ValueProvider(3));

    /**
     * Arguments alternate key, value, key, value; for example logEvent("share", "kind", "gps",
     * "from", "menu") puts kind=gps and from=menu into the bundle. With no arguments the event is
     * sent with an empty bundle.
     */
    public static void logEvent(String event, String... argsList) {
        Bundle bundle = new Bundle();
        Iterable args = (Iterable) ArrayHelpers.asList(argsList);
        WindowChecks.checkWindowSizeStep(2, 2);
        // Lists with random access are walked in place through one moving window; anything else is
        // split into pairs by a sequence iterator.
        boolean randomAccess = args instanceof RandomAccess;
        Unit unit = Unit.INSTANCE;
        // Walk the arguments as key/value pairs and put each pair into the bundle.
        if (randomAccess && args instanceof List) {
            List list = (List) args;
            int size = list.size();
            int chunkCount = size / 2;
            int remainder = size % 2 == 0 ? 0 : 1;
            ArrayList results = new ArrayList<>(chunkCount + remainder);
            ListWindow window = new ListWindow(list);
            for (int start = 0; start >= 0 && start < size; start += 2) {
                // Elements left from start, clamped to 2; only at the end of an odd-length list
                // does it stay at 1.
                int windowSize = size - start;
                if (2 <= windowSize) {
                    windowSize = 2;
                }
                int end = windowSize + start;
                SharedUtils.checkRangeIndexes(start, end, window.list.size());
                // The same ListWindow is repositioned on each pass, so get(0) and get(1) read
                // list[start] and list[start + 1]; with four arguments the passes cover 0..2 and
                // then 2..4.
                window.fromIndex = start;
                window.windowSize = end - start;
                bundle.putString((String) window.get(0), (String) window.get(1));
                results.add(unit);
            }
        } else {
            ArrayList results = new ArrayList<>();
            Iterator iterator = args.iterator();
            Intrinsics.checkNotNullParameter(iterator, "iterator");
            Iterator windows;
            if (!iterator.hasNext()) {
                windows = EmptyIterators.INSTANCE;
            } else {
                windows = SequenceBuilder.iterator(new PairIteratorCoroutine(2, 2, iterator, true, null));
            }
            while (windows.hasNext()) {
                List chunk = (List) windows.next();
                Intrinsics.checkNotNullParameter(chunk, "<destruct>");
                bundle.putString((String) chunk.get(0), (String) chunk.get(1));
                results.add(unit);
            }
        }
        ((FirebaseAnalytics) firebaseAnalytics.getValue()).logEvent(event, bundle);
        AnalyticsTracker tracker = getAnalyticsService().tracker;
        long elapsed = System.currentTimeMillis() - tracker.startTime;
        // Queued on the tracker's common worker rather than written inline by the calling method.
        tracker.workers.commonWorker.submit(new AnalyticsEvent(tracker, elapsed, event, 0));
    }

    /**
     * One value after the event name is sent as its "value" parameter; the pairs form above would
     * read it as a key without a value.
     */
    public static void logEvent(String event, String value) {
        logEvent(event, "value", value);
    }

    public static void log(String category, String action, String label) {
        logActionWithLabel(category, action, label);
    }

    /** The map provider in use goes out as an event and as the crash reports' "map_provider" key. */
    public static void logMapProvider(String provider) {
        logEvent("map_provider", "value", provider);
        AnalyticsTracker tracker = getAnalyticsService().tracker;
        tracker.workers.commonWorker.submit(new DispatchRunnable(22, tracker, provider));
    }

    public static void logPathNotPurchasedDialog(String productId) {
        // Overload resolution picks the varargs logEvent with no pairs, so the product id itself
        // becomes an event name with an empty bundle; the second call then sends it as a
        // parameter.
        logEvent(productId);
        logEvent("path_not_purchased_dialog", "value", productId);
    }

    public static void logUserClick(String paramValue) {
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        logEvent("user_click", "value", paramValue);
    }

    public static AnalyticsService getAnalyticsService() {
        return (AnalyticsService) analyticsService.getValue();
    }

    public static void logEventWithValue(String event, String paramValue) {
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        logEvent(event, "value", paramValue);
    }

    public static void logAction(String category, String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Builds names such as "ss_settings - open" for category "settings" and action "open"; the
        // name is printed to standard output and queued for the tracker only, never sent to
        // Firebase.
        String event = "ss_" + category + " - " + action;
        System.out.println(event);
        AnalyticsTracker tracker = getAnalyticsService().tracker;
        long elapsed = System.currentTimeMillis() - tracker.startTime;
        tracker.workers.commonWorker.submit(new AnalyticsEvent(tracker, elapsed, event, 0));
    }

    public static void logActionWithLabel(String category, String action, String label) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(label, "label");
        // A colon and two spaces come before the label: category "map", action "zoom" and label
        // "in" give "ss_map - zoom:  in".
        String event = "ss_" + category + " - " + action + ":  " + label;
        System.out.println(event);
        AnalyticsTracker tracker = getAnalyticsService().tracker;
        long elapsed = System.currentTimeMillis() - tracker.startTime;
        tracker.workers.commonWorker.submit(new AnalyticsEvent(tracker, elapsed, event, 0));
    }

    public static void logError(String message, Throwable e) {
        Intrinsics.checkNotNullParameter(message, "message");
        AnalyticsTracker tracker = getAnalyticsService().tracker;
        long elapsed = System.currentTimeMillis() - tracker.startTime;
        tracker.workers.commonWorker.submit(new AnalyticsEvent(tracker, elapsed, message, 0));
        logException(e);
    }

    public static void logException(Throwable e) {
        // Writes a marker line to logcat and the stack trace to standard error before the
        // throwable is queued for the tracker.
        Log.e("SSAnalytics", "Send exception to firebaseCrashlytics:");
        e.printStackTrace();
        AnalyticsTracker tracker = getAnalyticsService().tracker;
        tracker.workers.commonWorker.submit(new DispatchRunnable(21, tracker, e));
    }
}
