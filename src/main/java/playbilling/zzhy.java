package playbilling;

import h3.e_2;

/**
 * Failure logging payload of the billing library (play_billing.zzhy in the build the code was
 * copied from). zzv starts one; zzi sets the result, zzk the API method, zzj the client
 * information; zzc builds it.
 */
public final class zzhy {
    public zzii result;
    public int apiMethod;
    public zzis clientInfo;

    public static zzhy zzv() {
        return new zzhy();
    }

    /** The payload for a failed call: failure reason, API method and the result given back. */
    public static zzhy failure(int failureReason, int apiMethod, e_2 billingResult) {
        try {
            zzhy payload = zzv();
            zzii details = zzii.zzv();
            details.zzk(billingResult.a);
            details.zzj(billingResult.b);
            details.zzl(failureReason);
            payload.zzi(details);
            payload.zzk(apiMethod);
            zzis clientInfo = zzis.zzv();
            clientInfo.zzi(2);
            payload.zzj((zzis) clientInfo.zzc());
            return (zzhy) payload.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    public zzhy zzi(zzii details) {
        this.result = details;
        return this;
    }

    public zzhy zzk(int method) {
        this.apiMethod = method;
        return this;
    }

    public zzhy zzj(zzis info) {
        this.clientInfo = info;
        return this;
    }

    public Object zzc() {
        return this;
    }

    @Override
    public String toString() {
        return "failure{api=" + apiMethod + ", " + result + ", " + clientInfo + "}";
    }
}
