package playbilling;

/** The billing client's canned results (h3.q_2 holds them) under the names MiscUtils uses. */
public final class BillingResults extends h3.q_2 {
    public static final BillingResult disconnectedResult = j;
    public static final BillingResult emptyTypeResult = s;
    public static final BillingResult okResult = i;
    public static final BillingResult timeoutResult = m;

    private BillingResults() {
    }
}
