package app.integrity;

/**
 * The challenge the App Check backend hands out for a Play Integrity request; nonce goes into the
 * integrity token request.
 */
public final class NonceHolder {
    public final String nonce;
    public final long timeToLiveMillis;

    public NonceHolder(String nonce, long timeToLiveMillis) {
        this.nonce = nonce;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
