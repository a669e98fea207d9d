package cleanup;

import java.io.Closeable;

/** kotlin.io's closeFinally (the end of a use block) under the app's name. */
public final class CloseHelper {
    private CloseHelper() {
    }

    /** Closes closeable; a failure while closing is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
