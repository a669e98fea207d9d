package billingclient;

/** ConsumeResponseListener with the client's result under its adapter type. */
public interface ConsumeListener {
    void onConsumeResponse(BillingResponse billingResult, String purchaseToken);
}
