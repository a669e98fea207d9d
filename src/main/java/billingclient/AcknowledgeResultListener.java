package billingclient;

/** AcknowledgePurchaseResponseListener with the client's result under its adapter type. */
public interface AcknowledgeResultListener {
    void onResult(BillingResponse billingResult);
}
