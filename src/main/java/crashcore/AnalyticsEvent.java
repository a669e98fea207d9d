package crashcore;

/** A log line queued on the tracker's common worker (kind 0 writes it to the log). */
public final class AnalyticsEvent implements Runnable {
    public final AnalyticsTracker tracker;
    public final long elapsedMillis;
    public final String message;
    public final int kind;

    public AnalyticsEvent(AnalyticsTracker tracker, long elapsedMillis, String message, int kind) {
        this.tracker = tracker;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            tracker.writeToLog(elapsedMillis, message);
        }
    }
}
