package workdata;

/**
 * The billing client's event logger (analytics.BillingLogger) under the name DispatchLambda uses;
 * the client's one logger is of this class, so it fits each of the logger's names.
 */
public class BillingLogger extends billinglog.BillingLogger {
}
