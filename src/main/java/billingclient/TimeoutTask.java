package billingclient;

import java.util.ArrayList;

import playbilling.zzhy;

/**
 * What runs when a billing call times out (an R8 merged runnable): the listener hears the timeout
 * result, which is logged. Kind 1: product details (empty list), kind 28: acknowledgement.
 */
public class TimeoutTask implements Runnable {
    public final int kind;
    public final h3.a_2 client;
    public final Object listener;

    public TimeoutTask(int kind, h3.a_2 client, Object listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResponse timeout = BillingResponses.timeout;
        switch (kind) {
            case 1:
                client.f.log(zzhy.failure(24, 7, timeout));
                ((ProductDetailsListener) listener).onProductDetailsResponse(timeout, new ArrayList());
                break;
            case 28:
                client.f.log(zzhy.failure(24, 3, timeout));
                ((AcknowledgeResultListener) listener).onResult(timeout);
                break;
            default:
                throw new IllegalArgumentException("Unknown timeout task " + kind);
        }
    }
}
