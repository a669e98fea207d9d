package consume;

/** ConsumeParams: purchaseToken = the purchase to consume. */
public final class ConsumeRequest {
    public String purchaseToken;
}
