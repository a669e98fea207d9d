/*
 * Defines getter and setter access to a long timestamp, which TimedInAppProduct implements.
 */
package billing.product;

public interface TimestampHolder {
    long getTime();

    void setTime(long value);
}
