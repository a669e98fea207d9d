package timeouts;

/** The billing call timeout (billingclient.TimeoutTask) under the name PurchaseProcessor uses. */
public final class TimeoutTask extends billingclient.TimeoutTask {
    public TimeoutTask(int kind, h3.a_2 client, Object listener) {
        super(kind, client, listener);
    }
}
