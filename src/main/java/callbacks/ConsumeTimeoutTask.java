package callbacks;

import billingclient.BillingResponse;
import billingclient.BillingResponses;
import billingclient.ConsumeListener;

import consume.ConsumeRequest;

import playbilling.zzhy;

/**
 * What runs when a consume call times out (kind 13 of an R8 merged runnable): the listener hears
 * the timeout result for the request's token, which is logged.
 */
public final class ConsumeTimeoutTask implements Runnable {
    public final h3.a_2 client;
    public final ConsumeListener listener;
    public final ConsumeRequest request;
    public final int kind;

    public ConsumeTimeoutTask(h3.a_2 client, ConsumeListener listener, ConsumeRequest request, int kind) {
        this.client = client;
        this.listener = listener;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingResponse timeout = BillingResponses.timeout;
        client.f.log(zzhy.failure(24, 4, timeout));
        listener.onConsumeResponse(timeout, request.purchaseToken);
    }
}
