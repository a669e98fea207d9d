package playbilling;

import android.util.Log;

/**
 * The billing library's internal logger (play_billing.zzb in the build the code was copied from);
 * in billing 9.1.0 that name is a package-private enum, so the copies call this instead.
 * zzk logs a warning, zzl a warning with its cause.
 */
public final class zzb {
    private zzb() {
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
