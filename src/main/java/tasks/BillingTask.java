/*
 * Performs one billing client call as a Callable, picked by kind: 2 acknowledges the token in a
 * TokenParams, 4 queries product details with a ProductDetailsQuery, 5 consumes the purchase token
 * of a ConsumeRequest. params and listener are cast to the types their kind expects, so a caller
 * must pair them correctly.
 */
package tasks;

import java.util.concurrent.Callable;

import billingclient.AcknowledgeResultListener;
import billingclient.ConsumeListener;
import billingclient.ProductDetailsListener;

import consume.ConsumeRequest;

import params.TokenParams;

import queries.ProductDetailsQuery;

/**
 * The client's background call (an R8 merged callable): kind 2 acknowledges a purchase, kind 4
 * queries product details, kind 5 consumes a purchase; the listener hears the client's answer.
 */
public final class BillingTask implements Callable<Object> {
    public final h3.a_2 client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public BillingTask(h3.a_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                client.acknowledge(((TokenParams) params).token, (AcknowledgeResultListener) listener);
                break;
            case 4:
                client.queryProductDetails((ProductDetailsQuery) params, (ProductDetailsListener) listener);
                break;
            case 5:
                client.consume(((ConsumeRequest) params).purchaseToken, (ConsumeListener) listener);
                break;
            // Any other kind throws before the client is called.
            default:
                throw new IllegalArgumentException("Unknown billing task " + kind);
        }
        // Results reach the listener, so the callable's own value is null.
        return null;
    }
}
