package okhttp3.internal;

/** OkHttp's Util under its shrunk member names. */
public final class Util {
    private Util() {
    }

    /**
     * checkDuration("timeout", millis, MILLISECONDS): a timeout in milliseconds as an int; 0 means
     * none. Negative or too large values throw.
     */
    public static int b(long millis) {
        if (millis < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
