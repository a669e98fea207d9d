package playbilling;

/**
 * Success logging payload of the billing library (play_billing.zzic in the build the code was
 * copied from). zzv starts one; zzj sets the API method, zzi the client information; zzc builds
 * it.
 */
public final class zzic {
    public int apiMethod;
    public zzis clientInfo;

    public static zzic zzv() {
        return new zzic();
    }

    /** The payload for a call that went through: the API method only. */
    public static zzic success(int apiMethod) {
        try {
            zzic payload = zzv();
            payload.zzj(apiMethod);
            zzis clientInfo = zzis.zzv();
            clientInfo.zzi(2);
            payload.zzi((zzis) clientInfo.zzc());
            return (zzic) payload.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    public zzic zzj(int method) {
        this.apiMethod = method;
        return this;
    }

    public zzic zzi(zzis info) {
        this.clientInfo = info;
        return this;
    }

    public Object zzc() {
        return this;
    }

    @Override
    public String toString() {
        return "success{api=" + apiMethod + ", " + clientInfo + "}";
    }
}
