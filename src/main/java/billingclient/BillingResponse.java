package billingclient;

/** The billing client's result (h3.e_2 holds it) under the name BillingRepository uses. */
public class BillingResponse extends h3.e_2 {
    public BillingResponse(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
