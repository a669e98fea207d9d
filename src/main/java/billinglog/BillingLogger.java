package billinglog;

/** The billing client's event logger (analytics.BillingLogger) under the name MiscUtils uses. */
public class BillingLogger extends analytics.BillingLogger {
}
