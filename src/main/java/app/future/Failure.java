package app.future;

/**
 * The value slot of a future that failed: the throwable its get() rethrows (wrapped in an
 * ExecutionException).
 */
public final class Failure {
    public static final Failure FALLBACK = new Failure(new Throwable("Failure occurred while trying to finish a future.") {
        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    });

    public final Throwable exception;

    public Failure(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
        this.exception = exception;
    }
}
