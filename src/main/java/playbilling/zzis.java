package playbilling;

/**
 * Logging payload part of the billing library (play_billing.zzis in the build the code was copied
 * from): the client information. zzv starts one, zzi sets the client kind, zzc builds it.
 */
public final class zzis {
    public int clientKind;

    public static zzis zzv() {
        return new zzis();
    }

    public zzis zzi(int kind) {
        this.clientKind = kind;
        return this;
    }

    public Object zzc() {
        return this;
    }

    @Override
    public String toString() {
        return "client{" + clientKind + "}";
    }
}
