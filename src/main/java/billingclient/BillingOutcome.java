package billingclient;

/** The billing client's result (h3.e_2 holds it) under the name DispatchLambda uses. */
public class BillingOutcome extends BillingResponse {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
