package h3;

/**
 * com.android.billingclient.api.BillingResult under its shrunk name, the fullest of its names
 * (billingclient.BillingResponse, billingclient.BillingOutcome and playbilling.BillingResult extend
 * it): a is the response code, b the debug message; responseCode and debugMessage hold the same.
 */
public class e_2 {
    public final int a;
    public final String b;
    public final int responseCode;
    public final String debugMessage;

    public e_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final String getDebugMessage() {
        return debugMessage;
    }

    /** The result that the client gave, under the names the code reads. */
    public static playbilling.BillingResult of(com.android.billingclient.api.BillingResult result) {
        if (result == null) {
            return q_2.n;
        }
        return new playbilling.BillingResult(result.getResponseCode(), result.getDebugMessage());
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
