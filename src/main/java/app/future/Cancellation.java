package app.future;

/**
 * The value slot of a cancelled future; wasInterrupted tells whether cancel asked to interrupt.
 */
public final class Cancellation {
    public static final Cancellation CAUSELESS_INTERRUPTED = new Cancellation(true, null);
    public static final Cancellation CAUSELESS_CANCELLED = new Cancellation(false, null);

    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
