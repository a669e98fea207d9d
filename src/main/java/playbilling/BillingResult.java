package playbilling;

/**
 * The billing client's result (h3.e_2 holds it) under the name MiscUtils uses. Every result the
 * adapters hand out is of this class, so it fits each of the result's names.
 */
public class BillingResult extends billingclient.BillingOutcome {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
