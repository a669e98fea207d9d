package params;

/** AcknowledgePurchaseParams (kind 5 of an R8 merged params class): token = the purchase token. */
public final class TokenParams {
    public final int kind;
    public String token;

    public TokenParams(int kind) {
        this.kind = kind;
    }
}
