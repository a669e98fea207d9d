package playbilling;

/**
 * The billing library's precondition check (play_billing.zzx in the build the code was copied
 * from): zzc throws NullPointerException with the message when the value is null.
 */
public final class zzx {
    private zzx() {
    }

    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
