package playbilling;

import app.util.SharedUtils;
import callbacks.FtpSessionHolder;

/**
 * What the billing client does when its purchases query times out (kind 0): logs the failure and
 * delivers the timeout result with no purchases.
 */
public final class ProductDetailsCallback implements Runnable {
    public final int kind;
    public final h3.a_2 client;
    public final FtpSessionHolder holder;

    public ProductDetailsCallback(int kind, h3.a_2 client, FtpSessionHolder holder) {
        this.kind = kind;
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void run() {
        BillingResult result = BillingResults.timeoutResult;
        client.logger.log(SharedUtils.billingEvent(24, 9, result));
        holder.deliver(result, zzaf.zzk());
    }
}
