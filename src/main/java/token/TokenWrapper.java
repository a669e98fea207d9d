package token;

/**
 * A token string on its way to the App Check exchange; kind tells which attestation produced it
 * (1: Play Integrity).
 */
public final class TokenWrapper {
    public final String token;
    public final int kind;

    public TokenWrapper(String token, int kind) {
        this.token = token;
        this.kind = kind;
    }
}
