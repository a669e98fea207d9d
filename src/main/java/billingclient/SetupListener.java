package billingclient;

/** BillingClientStateListener with the client's results under their adapter type. */
public interface SetupListener {
    void onBillingSetupFinished(BillingResponse billingResult);

    void onBillingServiceDisconnected();
}
