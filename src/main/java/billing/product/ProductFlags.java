/*
 * Holds a static flag shared across products.
 */
package billing.product;

public final class ProductFlags {
    /**
     * Set to true by the TimedInAppProduct constructor. Nothing here resets it.
     */
    public static boolean timedProductReady = false;
}
