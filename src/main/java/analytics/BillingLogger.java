package analytics;

import android.util.Log;

/**
 * The billing client's event logger (its R8 name is the client's field f). The real library sends
 * these payloads to Play's logging service; here they go to the log. log and Q take a failure
 * payload, R a success payload.
 */
public class BillingLogger {
    public static final String TAG = "BillingLogger";

    public void log(Object payload) {
        if (payload != null) {
            Log.d(TAG, String.valueOf(payload));
        }
    }

    public void Q(Object failurePayload) {
        log(failurePayload);
    }

    public void R(Object successPayload) {
        log(successPayload);
    }
}
