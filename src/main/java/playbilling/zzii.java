package playbilling;

/**
 * Logging payload part of the billing library (play_billing.zzii in the build the code was copied
 * from): the result of a call. zzv starts one; zzk sets the response code, zzj the debug message,
 * zzl the failure reason.
 */
public final class zzii {
    public int responseCode;
    public String debugMessage;
    public int failureReason;

    public static zzii zzv() {
        return new zzii();
    }

    public zzii zzk(int code) {
        this.responseCode = code;
        return this;
    }

    public zzii zzj(String message) {
        this.debugMessage = message;
        return this;
    }

    public zzii zzl(int reason) {
        this.failureReason = reason;
        return this;
    }

    public Object zzc() {
        return this;
    }

    @Override
    public String toString() {
        return "result{code=" + responseCode + ", message=" + debugMessage + ", reason=" + failureReason + "}";
    }
}
